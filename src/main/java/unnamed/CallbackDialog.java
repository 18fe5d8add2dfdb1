package unnamed;

/**
 * Holds the room still for a second, so the player sees what happened, then runs its callback.
 */
public final class CallbackDialog extends AbstractInput implements Refreshable {
    private Action callback;
    private int frames = 30;

    public final void setCallback(Action callback) {
        this.callback = callback;
    }

    public final void refresh() {
        // Counts 30 refreshes, then leaves the screen and runs the callback once. The callback
        // must be set by then.
        if (--this.frames == 0) {
            this.getScreen().removeComponent(this);
            this.callback.perform();
        }
    }
}
