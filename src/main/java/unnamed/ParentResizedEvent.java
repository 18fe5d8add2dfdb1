package unnamed;

/**
 * Tells a child's listeners that its parent changed size.
 */
final class ParentResizedEvent implements Listener {
    private final UiComponent actor;

    ParentResizedEvent(UiComponent actor) {
        this.actor = actor;
    }

    public final void onEvent(ActorListener listener) {
        // StateLayout does nothing on this notice.
        listener.onParentResized(this.actor);
    }
}
