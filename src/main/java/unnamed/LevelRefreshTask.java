/*
 * Runnable queued by GameScreen.queueRefresh that calls update on each of the screen's Updatable
 * components, reading the list again on every pass.
 */
package unnamed;

final class LevelRefreshTask implements Runnable {
    private final GameScreen screen;

    LevelRefreshTask(GameScreen screen) {
        this.screen = screen;
    }

    public final void run() {
        for (int i = 0; i < GameScreen.getDrawables(this.screen).size(); ++i) {
            ((Updatable) GameScreen.getDrawables(this.screen).elementAt(i)).update();
        }

    }
}
