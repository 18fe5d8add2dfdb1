package unnamed;

/**
 * Handle actions of the mission selection screen.
 */
public final class MissionSelectHandler implements EventHandler {
    public final void handle(GameState gameState, Display2 display) {
        Integer level;
        switch (gameState.getProgress()) {
            case 1:
                // Throws if "levelId" is missing, since the null is unboxed.
                level = (Integer) gameState.getValue("levelId");
                // The level and lives are set before startLevel so that the new level reads them.
                GameState2.setLevel(level.intValue());
                GameState2.setLives(3);
                display.requestExit();
                return;
            case 2:
                display.hide();
                return;
            case 3:
                // Progress 3 means a locked mission; only a notice is shown.
                display.show(new PauseMenu("This mission is not available "
                        + "yet. You need to complete the previous level "
                        + "before.", null));
                return;
            default:
                return;
        }
    }
}
