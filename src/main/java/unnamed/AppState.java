package unnamed;

//static game state
public final class AppState
{
    /**
     * Shared across screens and saves by being static; both start at zero. The mode picks what
     * MainLoop runs next; the mission is the one chosen to play.
     */
    private static int mode = 0;
    private static int mission = 0;

    public static int getMode()
    {
        return mode;
    }

    /**
     * No range check: whatever value is stored here is what every screen then reads back.
     */
    public static void setMode(int value)
    {
        mode = value;
    }

    public static int getMission()
    {
        return mission;
    }

    public static void setMission(int value)
    {
        mission = value;
    }
}
