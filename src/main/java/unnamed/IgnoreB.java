package unnamed;

/**
 * A child moved inside its parent; listeners do not act on moves.
 */
final class IgnoreB implements Listener {
    IgnoreB(UiComponent actor, UiComponent child) {
    }

    public final void onEvent(ActorListener listener) {
    }
}
