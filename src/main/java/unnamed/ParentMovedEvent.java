package unnamed;

/**
 * A parent moved; its children's listeners do not act on moves.
 */
final class ParentMovedEvent implements Listener {
    ParentMovedEvent(UiComponent actor) {
    }

    /**
     * Does nothing for any listener, so children are not laid out again when a parent moves.
     */
    public final void onEvent(ActorListener listener) {
    }
}
