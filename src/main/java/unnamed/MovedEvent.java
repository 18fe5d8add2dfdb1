package unnamed;

/**
 * A component moved; listeners do not act on moves.
 */
final class MovedEvent implements Listener {
    MovedEvent(UiComponent actor) {
    }

    /**
     * Does nothing for any listener, so a move never triggers a layout.
     */
    public final void onEvent(ActorListener listener) {
    }
}
