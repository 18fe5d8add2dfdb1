/*
 * When run, it builds a MenuStack whose stage holds the room's stage. It shows the pause menu on
 * it and adds the stack to the room as a component.
 */
package unnamed;

/**
 * Opens the pause menu over the running room.
 */
final class GameStarter implements Runnable {
    private final PlayerStats stats;
    private final GameScreen screen;

    GameStarter(PlayerStats stats, GameScreen screen) {
        this.stats = stats;
        this.screen = screen;
    }

    public final void run() {
        MenuStack menu = new MenuStack();
        menu.getStage().addChild(this.screen.getStage());
        menu.show(new PauseMenuScreen(this.stats, this.screen));
        this.screen.addComponent(menu);
    }
}
