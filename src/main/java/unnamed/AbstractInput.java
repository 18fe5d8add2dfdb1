package unnamed;

/**
 * A part of a game screen: the screen attaches it, runs it once, then lists it under each role
 * it implements (Refreshable, KeyListener, PointerListener, Updatable).
 */
public abstract class AbstractInput implements Runnable {
    private GameScreen screen;

    /**
     * The screen sets this before it calls run, so getScreen is already set when onEnter runs.
     */
    public void attach(GameScreen screen) {
        this.screen = screen;
    }

    /**
     * After this call getScreen returns null, so nothing that runs later may rely on the screen.
     */
    public final void detach() {
        this.screen = null;
    }

    /**
     * The screen this part was added to; null before it is added and after it is removed.
     */
    public final GameScreen getScreen() {
        return this.screen;
    }

    /**
     * Runs once, as the part is added to its screen.
     */
    public void run() {
        this.onEnter();
    }

    public void onEnter() {
    }
}
