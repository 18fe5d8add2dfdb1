package unnamed;

/**
 * Tells a component's listeners that a child was added to it.
 */
final class ChildAddedEvent implements Listener {
    private final UiComponent actor;

    /**
     * The child is not kept; listeners learn only which parent changed.
     */
    ChildAddedEvent(UiComponent actor, UiComponent child) {
        this.actor = actor;
    }

    public final void onEvent(ActorListener listener) {
        listener.onAdded(this.actor);
    }
}
