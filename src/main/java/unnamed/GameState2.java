package unnamed;

//static game state
public final class GameState2
{
    /**
     * Shared across screens and saves by being static; both start at zero.
     */
    private static int lives = 0;
    private static int level = 0;

    public static int getLives()
    {
        return lives;
    }

    public static void setLives(int value)
    {
        lives = value;
    }

    public static int getLevel()
    {
        return level;
    }

    public static void setLevel(int value)
    {
        level = value;
    }
}
