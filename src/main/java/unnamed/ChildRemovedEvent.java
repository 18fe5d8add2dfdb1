package unnamed;

/**
 * Tells a component's listeners that a child was taken from it.
 */
final class ChildRemovedEvent implements Listener {
    private final UiComponent actor;

    /**
     * The child is not kept; listeners learn only which parent changed.
     */
    ChildRemovedEvent(UiComponent actor, UiComponent child) {
        this.actor = actor;
    }

    public final void onEvent(ActorListener listener) {
        listener.onRemoved(this.actor);
    }
}
