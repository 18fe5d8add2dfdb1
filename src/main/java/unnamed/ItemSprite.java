/*
 * Shows one item icon from a sheet of 32x32 frames; setItemFrame maps ids 1 to 5 onto frames 0 to
 * 4, so id 3 shows frame 2.
 */
package unnamed;

/**
 * Sprite that shows the icon of an item; item 0 hides it.
 */
public final class ItemSprite extends SpriteItem
{
    /**
     * Creates a new item sprite.
     */
    public ItemSprite( )
    {
        super(ResourceManager.getInstance().getItemsBig(), 32, 32);
    }

    public ItemSprite(byte frame)
    {
        this();
        this.setItemFrame(frame);
    }

    public final void setItemFrame(int frame)
    {
        // Visibility is reset first so any non-zero id undoes an earlier hide; ids above 5 or
        // below 0 keep the old frame but stay visible.
        this.setVisible(true);
        switch (frame)
        {
            case 0:
                this.setVisible(false);
                break;
            case 1:
                this.getSprite().setFrame(0);
                break;
            case 2:
                this.getSprite().setFrame(1);
                break;
            case 3:
                this.getSprite().setFrame(2);
                break;
            case 4:
                this.getSprite().setFrame(3);
                break;
            case 5:
                this.getSprite().setFrame(4);
                break;
        }
    }
}
