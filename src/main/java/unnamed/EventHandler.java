package unnamed;

/**
 * Acts on the state a menu item sends up to its form.
 */
public interface EventHandler
{
    /**
     * The display is the one the form holds when the item sends its state.
     */
    void handle(GameState state, Display2 display);
}
