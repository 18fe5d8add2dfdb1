/*
 * Maps a level id to a new instance of the matching level screen.
 */
package unnamed;

/**
 * Creates game board instances.
 */
public final class ScreenFactory {

    /**
     * Factory method to initialize levels with the
     * given id.
     */
    public static WorldScreenBase createScreen(int levelId) {
        WorldScreenBase level = null;
        // Ids 1 to 5 each build a new level; any other id leaves the result null, so callers must
        // check it before use.
        switch (levelId) {
            case 1:
                level = new TutorialLevel();
                break;
            case 2:
                level = new VaultLevel();
                break;
            case 3:
                level = new MarsLevel();
                break;
            case 4:
                level = new DesertLevel();
                break;
            case 5:
                level = new EscapeLevel();
                break;
        }
        return level;
    }
}
