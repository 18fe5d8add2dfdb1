package unnamed;

/**
 * An animation of one component, stepped once a frame by the screen it is added to; onShow
 * starts it over and onHide advances it one step.
 */
public abstract class BaseScreen extends AbstractInput implements Refreshable {
    private UiComponent target;
    private Action listener;

    public final UiComponent getTarget() {
        return this.target;
    }

    public final void setTarget(UiComponent target) {
        this.target = target;
    }

    /**
     * The action run when the animation ends.
     */
    public final void setListener(Action listener) {
        this.listener = listener;
    }

    public void onShow() {
    }

    public void onHide() {
    }

    /**
     * The screen calls this once a frame, so each frame advances the animation one step through
     * onHide.
     */
    public final void refresh() {
        this.onHide();
    }

    protected final void notifyListener() {
        // A null listener means nothing runs when the animation ends.
        if (this.listener != null) {
            this.listener.perform();
        }
    }

    /**
     * Leaves the screen at the end of the frame, then runs the listener.
     */
    protected final void end() {
        // With no screen only the listener runs.
        if (this.getScreen() != null) {
            this.getScreen().removeComponent(this);
        }
        this.notifyListener();
    }
}
