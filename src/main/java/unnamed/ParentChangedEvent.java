package unnamed;

/**
 * Tells a component's listeners that it was put under another parent, or taken from one.
 */
final class ParentChangedEvent implements Listener {
    private final UiComponent actor;

    ParentChangedEvent(UiComponent actor) {
        this.actor = actor;
    }

    public final void onEvent(ActorListener listener) {
        // Parent changes reach listeners through layout, not through a handler of their own.
        listener.layout(this.actor);
    }
}
