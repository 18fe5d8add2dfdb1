package unnamed;

/**
 * Sets the battery bar to its new value once the change has been shown.
 */
final class SetValueAction implements Action {
    private final AimController controller;
    private final int value;

    SetValueAction(AimController controller, int value) {
        this.controller = controller;
        this.value = value;
    }

    public final void perform() {
        AimController.setValue(this.controller, this.value);
    }
}
