package unnamed;

/**
 * Told when the screen is shown again or changes size.
 */
public interface Updatable
{
    /**
     * Gets no arguments, so it cannot tell a resize from a re-show.
     */
    void update( );
}
