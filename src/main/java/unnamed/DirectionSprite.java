/*
 * Displays the dragged-body sprite in 24x24 frames and derives both the frame and the horizontal
 * anchor shift from a mode value on each update.
 */
package unnamed;

/**
 * Sprite whose frame and horizontal anchor shift depend on its mode.
 */
public final class DirectionSprite extends SpriteItem {
    /**
     * Starts at 1, so a new sprite shows frame 0.
     */
    private int mode;

    public DirectionSprite() {
        super(ResourceManager.getInstance().getDraggedBody(), 24, 24);
        this.mode = 1;
        updateFrame();
    }

    /** Update the direction mode and refresh the frame */
    public final void setMode(int mode) {
        this.mode = mode;
        updateFrame();
    }

    /** Remap frame index and anchor shift per mode */
    private void updateFrame() {
        int baseFrame = 0;
        int offsetX = 0;

        // A mode outside the eight cases keeps frame 0 with no shift, which differs from mode 1
        // only by the missing shift.
        switch (mode) {
            case 1:
                baseFrame = 0;
                offsetX = 4;
                break;
            case 2:
                baseFrame = 1;
                offsetX = -4;
                break;
            case 4:
                baseFrame = 2;
                offsetX = 0;
                break;
            case 8:
                baseFrame = 3;
                offsetX = 0;
                break;
            case 5:
                baseFrame = 4;
                offsetX = 0;
                break;
            case 10:
                baseFrame = 5;
                offsetX = -4;
                break;
            case 9:
                baseFrame = 6;
                offsetX = 4;
                break;
            case 6:
                baseFrame = 7;
                offsetX = 0;
                break;
        }

        getSprite().setFrame(baseFrame);
        centerAnchor();
        // The shift is subtracted after re-centering, so shifts never add up over repeated calls;
        // if centering leaves anchor X at c, mode 2 ends at c + 4 and mode 9 at c − 4.
        setAnchor(getAnchorX() - offsetX, getAnchorY());
    }
}
