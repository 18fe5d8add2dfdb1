package unnamed;

/**
 * Blinks the text of the action bubble, so that the player sees an action is at hand.
 */
public final class DialogClose extends FrameSequence {

    public DialogClose(UiComponent content) {
        setTarget(content);
        setFrameCount(2);
        // Shown for 20 steps, hidden for 8.
        setDelaySecond(20);
        setSpeed(8);
        setRepeatLimit(UNLIMITED);
    }

    public final void onFrameChange(int frame) {
        getTarget().setVisible(frame == 0);
    }
}
