package unnamed;

import javax.microedition.lcdui.game.Sprite;

/**
 * Door on a tile wall that can be opened and closed. A closed door sets its
 * direction bit in the wall flags of its cell; an open door clears it.
 */
public final class DoorTile extends AbstractInput
{
    private SpriteItem sprite;
    private final WallLayers walls;
    private final int column;
    private final int row;
    private final int direction;
    private boolean open;

    /**
     * Creates a new door instance.
     * 
     * @param map Map instance.
     * @param column Left tile index.
     * @param row Top tile index.
     * @param direction Wall direction bit.
     * @param open Open state.
     */
    public DoorTile(TileGrid map, int column, int row, int direction, boolean open)
    {
        this.walls = map.getMap();
        this.column = column;
        this.row = row;
        this.direction = direction;
        this.open = open;
        /* Direction 1 uses a different sprite sheet than the others. */
        if (this.direction == 1)
        {
            this.sprite = new SpriteItem(ResourceManager.getInstance()
                    .getDoorNorth(), 34, 24);
            Sprite frames = this.sprite.getSprite();
            frames.setFrame(this.open ? 3 : 0);
        }
        else
        {
            this.sprite = new SpriteItem(ResourceManager.getInstance()
                    .getDoor(), 24, 34);
            // Direction 8 uses frames 0 to 3 and direction 4 uses frames 4 to 7, where the first
            // frame is closed and the last is open.
            if (this.direction == 8)
                this.sprite.getSprite().setFrame(this.open ? 3 : 0);
            else if (this.direction == 4)
                this.sprite.getSprite().setFrame(this.open ? 7 : 4);
        }
        /* Get the cell's location in pixels. */
        int x, y;
        // Cell to pixels, for example column 3 with 20 pixel cells gives x = 60.
        x = this.column * this.walls.getLayer().getCellWidth();
        y = this.row * this.walls.getLayer().getCellHeight();
        this.sprite.setPosition(x, y);
        this.walls.getLayerA().addChild(this.sprite);
        // Wall flags are set to match the starting state so a door created open does not block.
        if (this.open)
            this.unblockWall();
        else
            this.blockWall();
    }

    /**
     * Opens the door.
     */
    public final void open( )
    {
        this.open = true;
        // Flags change at once while the animation plays over later frames.
        this.unblockWall();
        /* Each direction requires different frames. */
        if (this.direction == 8
                || this.direction == 1)
            this.playFrames(new int[] { 0, 1, 2, 3 });
        else if (this.direction == 4)
            this.playFrames(new int[] { 4, 5, 6, 7 });
    }

    /**
     * Closes the door.
     */
    public final void close( )
    {
        this.open = false;
        this.blockWall();
        if (this.direction == 8
                || this.direction == 1)
            this.playFrames(new int[] { 3, 2, 1, 0 });
        else if (this.direction == 4)
            this.playFrames(new int[] { 7, 6, 5, 4 });
    }

    private void blockWall( )
    {
        this.walls.addCellFlags(this.column, this.row, this.direction);
    }

    private void unblockWall( )
    {
        // The XOR only runs when the bit is set; without the check it would set the bit instead of
        // clearing it.
        if ((this.walls.getWallFlags(this.column, this.row) & this.direction) != 0)
            this.walls.setWallFlags(
                    this.column,
                    this.row,
                    this.walls.getWallFlags(this.column, this.row)
                            ^ this.direction);
    }

    private void playFrames(int[] selection)
    {
        FrameRangeAnimation animation;
        /* Create the exact animation to display the desired frames. */
        animation = new FrameRangeAnimation(this.sprite);
        animation.setFrames(selection);
        // One tick per frame, so a 4 frame open or close takes 4 ticks.
        animation.setDelaySecond(1);
        this.getScreen().addComponent(animation);
    }

    /**
     * Indicates whether the door is open.
     * 
     * @return Boolean value.
     */
    public final boolean isOpen( )
    {
        return this.open;
    }
}
