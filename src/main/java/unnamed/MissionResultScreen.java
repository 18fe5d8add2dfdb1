package unnamed;

/**
 * Says that the mission is complete, and whether it opened a new one.
 */
public final class MissionResultScreen extends Form {

    public MissionResultScreen(PlayerStats stats, int rank, boolean newMission) {
        StringBuffer text = new StringBuffer("MISSION COMPLETE!");
        // The second line is added only when a new mission was opened. CONTINUE carries code 1 for
        // ContinueHandler.
        if (newMission) {
            text.append("\nNEW MISSION AVAILABLE");
        }
        getMenu().addItem(new WrappedText(text.toString(), ResourceManager.getInstance().getFont()));
        getMenu().addItem(new MenuButton("CONTINUE", 1));
        setHandler(new ContinueHandler());
    }
}
