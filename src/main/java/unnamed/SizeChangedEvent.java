package unnamed;

/**
 * Tells a component's listeners that its size changed.
 */
final class SizeChangedEvent implements Listener {
    private final UiComponent actor;

    SizeChangedEvent(UiComponent actor) {
        this.actor = actor;
    }

    public final void onEvent(ActorListener listener) {
        // StateLayout ignores this notice about itself and acts only for other components.
        listener.onSizeChanged(this.actor);
    }
}
