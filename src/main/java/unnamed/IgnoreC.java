package unnamed;

/**
 * A component moved; listeners do not act on moves.
 */
final class IgnoreC implements Listener {
    IgnoreC(UiComponent actor) {
    }

    public final void onEvent(ActorListener listener) {
    }
}
