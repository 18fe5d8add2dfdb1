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
                // The mission and mode are set before leaving, so that MainLoop starts that mission.
                AppState.setMission(level.intValue());
                AppState.setMode(3);
                display.requestExit();
                return;
            case 2:
                display.hide();
                return;
            case 3:
                // Progress 3 means a locked mission; only a notice is shown.
                display.show(new MessageBox("This mission is not available "
                        + "yet. You need to complete the previous level "
                        + "before.", null));
                return;
            default:
                return;
        }
    }
}
