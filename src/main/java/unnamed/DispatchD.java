package unnamed;

/**
 * Tells a child's listeners that its parent changed size.
 */
final class DispatchD implements Listener {
    private final UiComponent actor;

    DispatchD(UiComponent actor) {
        this.actor = actor;
    }

    public final void onEvent(ActorListener listener) {
        listener.onParentResized(this.actor);
    }
}
