package unnamed;

/**
 * Fits the room's root group to the screen, and shows it once it has its place.
 */
final class FocusHandler implements ActorListener {
    private final AlignmentLayout fill = new AlignmentLayout();

    public final void layout(UiComponent actor) {
        this.fill.layout(actor);
        // The group stays hidden while it has no parent, so it is never drawn before it is placed.
        // onParentResized runs this again.
        actor.setVisible(actor.getParent() != null);
    }

    public final void onAdded(UiComponent actor) {
    }

    public final void onSizeChanged(UiComponent actor) {
    }

    public final void onParentResized(UiComponent actor) {
        this.layout(actor);
    }

    public final void onRemoved(UiComponent actor) {
    }

    public final void onHidden(UiComponent actor) {
    }

    public final void onChildChanged(UiComponent actor, UiComponent child) {
    }
}
