package unnamed;

/**
 * Tells a component's listeners that one of its children changed size.
 */
final class ChildResizedEvent implements Listener {
    private final UiComponent actor;
    private final UiComponent child;

    ChildResizedEvent(UiComponent actor, UiComponent child) {
        this.actor = actor;
        this.child = child;
    }

    public final void onEvent(ActorListener listener) {
        // Passes both parent and child, so a listener can tell which child changed size.
        listener.onChildChanged(this.actor, this.child);
    }
}
