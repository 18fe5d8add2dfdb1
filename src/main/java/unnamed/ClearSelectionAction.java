package unnamed;

/**
 * Run when the battery bar has stopped blinking, so it can blink again.
 */
final class ClearSelectionAction implements Action {
    private final BatteryDisplay controller;

    ClearSelectionAction(BatteryDisplay controller) {
        this.controller = controller;
    }

    public final void perform() {
        // Resets the display's toggle field, so openTracker can start a new blink.
        BatteryDisplay.clearToggle(this.controller, null);
    }
}
