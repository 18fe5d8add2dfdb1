package unnamed;

/**
 * Run when the battery bar has stopped blinking, so it can blink again.
 */
final class ClearSelectionAction implements Action {
    private final AimController controller;

    ClearSelectionAction(AimController controller) {
        this.controller = controller;
    }

    public final void perform() {
        AimController.clearToggle(this.controller, null);
    }
}
