/*
 * When performed, creates the level screen's menu button and adds it to the screen's stage.
 */
package unnamed;

/**
 * Event called to re-add menu button.
 */
final class ReturnCallback implements Action {
    private final LevelScreen screen;

    ReturnCallback(LevelScreen screen) {
        this.screen = screen;
    }

    public final void perform() {
        // Each call adds a new button built by createMenuButton.
        this.screen.getStage().addChild(LevelScreen.createMenuButton(this.screen));
    }
}
