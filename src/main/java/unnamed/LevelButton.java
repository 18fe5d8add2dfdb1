package unnamed;

/**
 * Menu button that selects a level.
 */
public final class LevelButton extends MenuButton
{
    /**
     * Sent upward in the state under the key "levelId".
     */
    private int levelId;

    /**
     * Creates a new level button.
     * 
     * @param level Level id.
     */
    public LevelButton(String text, UiComponent actor, int level)
    {
        // Every level button is built with button value 1.
        super(text, actor, 1);
        this.levelId = level;
    }

    /**
     * Parents find the chosen level by reading "levelId" from the state, so the key must match
     * what they look up.
     */
    public final void openNextScreen( )
    {
        GameState state;
        /* Record the button's value in the state. */
        state = new GameState();
        // Progress holds the button value, 1 for every level button.
        state.setProgress(this.getSelectedIndex());
        /* Attach the selected level. */
        state.setValue("levelId", new Integer(this.levelId));
        /* Propagate the state to the parent widgets. */
        this.propagateState(state);
    }
}
