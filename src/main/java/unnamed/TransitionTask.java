/*
 * When run as a screen component, locks the tile grid and adds a CallbackDialog whose callback
 * wraps this task. pushTransition adds a GameOverScene on the screen's stage and asks the screen
 * to exit.
 */
package unnamed;

public final class TransitionTask extends AbstractInput {
    private final TileGrid grid;

    private Runnable callback;

    public TransitionTask(TileGrid grid, Runnable callback) {
        this.grid = grid;
        this.callback = callback;
    }

    public final void run() {
        this.grid.setLocked(true);
        CallbackDialog dialog = new CallbackDialog();
        dialog.setCallback(new OptionalCallback(this));
        this.getScreen().addComponent(dialog);
    }

    static Runnable getCallback(TransitionTask instance) {
        return instance.callback;
    }

    static void pushTransition(TransitionTask instance) {
        instance.getScreen().addComponent(new GameOverScene(instance.getScreen().getStage()));
        // The exit takes effect at the loop's next check, after the current frame finishes.
        instance.getScreen().requestExit();
    }
}
