package unnamed;

/**
 * A child moved inside its parent; listeners do not act on moves.
 */
final class ChildMovedEvent implements Listener {
    ChildMovedEvent(UiComponent actor, UiComponent child) {
    }

    /**
     * Delivering this event calls no listener method.
     */
    public final void onEvent(ActorListener listener) {
    }
}
