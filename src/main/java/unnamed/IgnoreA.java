package unnamed;

/**
 * A parent moved; its children's listeners do not act on moves.
 */
final class IgnoreA implements Listener {
    IgnoreA(UiComponent actor) {
    }

    public final void onEvent(ActorListener listener) {
    }
}
