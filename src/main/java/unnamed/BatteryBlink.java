/*
 * Blinks a level board's background by toggling its visibility on each frame change, and leaves
 * the background hidden once the sequence ends.
 */
package unnamed;

/**
 * Blinks the background of a level board.
 */
public final class BatteryBlink extends FrameSequence {
    private LevelBoard board;

    public BatteryBlink(LevelBoard board) {
        setTarget(board.getBackground());
        this.board = board;
        // Two frames repeated at most twice give a short on/off blink.
        setRepeatLimit(2);
        setFrameCount(2);
        setDelaySecond(5);
        setDelayFirst(5);
    }

    public final void onEnd() {
        board.getBackground().setVisible(false);
    }

    public final void onFrameChange(int frame) {
        // Frame 0 shows the background and every other frame hides it.
        if (frame == 0) {
            board.getBackground().setVisible(true);
        } else {
            board.getBackground().setVisible(false);
        }
    }
}
