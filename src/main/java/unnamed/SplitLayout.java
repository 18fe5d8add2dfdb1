package unnamed;

/**
 * The battery bar, framed, between the icons of the weapon and of the disguise chosen; mode 1
 * lays them in a row, mode 2 in a column.
 */
public final class SplitLayout extends StateActor {
    private ItemSprite left = new ItemSprite((byte) 0);
    private ItemSprite right = new ItemSprite((byte) 0);
    private RectShape frame = new RectShape();
    private LevelBoard slider = new LevelBoard();
    private byte mode;

    public SplitLayout() {
        // The one-pixel padding keeps the slider inside the outline.
        this.frame.setPaddingAll(1);
        this.frame.addChild(this.slider);
        this.addItem(this.left, 12);
        this.addChild(this.frame);
        this.addItem(this.right, 12);
    }

    /**
     * The frame is 12 pixels thick and takes the rest of the length.
     */
    public final void applyLayout(byte mode) {
        this.mode = mode;
        // 12 by 12 is only the starting size, and the slot flags stretch it along the flow.
        this.frame.setSize(12, 12);
        // In a row the frame shares the spare width, fills it, and is centred vertically. In a
        // column it shares the spare height, fills it, and is centred horizontally.
        this.addSlot(this.frame, mode == 1 ? 64 | 16 | 4 : 64 | 32 | 8);
        this.slider.setVertical(mode == 2);
        this.setState(mode);
    }

    public final byte getMode() {
        return this.mode;
    }

    public final LevelBoard getSlider() {
        return this.slider;
    }

    public final void setLeft(int item) {
        this.left.setItemFrame(item);
    }

    public final void setRight(int item) {
        this.right.setItemFrame(item);
    }
}
