package unnamed;

/**
 * Hides the options and removes the board of a level screen.
 */
final class PauseCallback implements Action {
    private final LevelScreen screen;

    PauseCallback(LevelScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        // The options are hidden before the board is removed.
        LevelScreen.getOptions(this.screen).setVisible(false);
        LevelScreen.removeBoard(this.screen);
    }
}
