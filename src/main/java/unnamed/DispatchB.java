package unnamed;

/**
 * Tells a component's listeners that its size changed.
 */
final class DispatchB implements Listener {
    private final UiComponent actor;

    DispatchB(UiComponent actor) {
        this.actor = actor;
    }

    public final void onEvent(ActorListener listener) {
        listener.onSizeChanged(this.actor);
    }
}
