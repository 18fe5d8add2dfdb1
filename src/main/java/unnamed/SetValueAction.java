package unnamed;

/**
 * Sets the battery bar to its new value once the change has been shown.
 */
final class SetValueAction implements Action {
    private final BatteryDisplay controller;
    private final int value;

    SetValueAction(BatteryDisplay controller, int value) {
        this.controller = controller;
        this.value = value;
    }

    public final void perform() {
        // The value is fixed when the action is built; it is not read when the action runs.
        BatteryDisplay.setValue(this.controller, this.value);
    }
}
