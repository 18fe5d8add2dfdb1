package unnamed;

/**
 * Hides the dialog on top once it has closed, and puts the new one over it.
 */
final class ScreenSwitchAction implements Action {
    private final MenuStack stack;
    private final Actor current;
    private final Actor dialog;

    ScreenSwitchAction(MenuStack stack, Actor current, Actor dialog) {
        this.stack = stack;
        this.current = current;
        this.dialog = dialog;
    }

    public final void perform() {
        // The old dialog is hidden rather than removed here, so it can be shown again later.
        this.current.getComponent().setVisible(false);
        MenuStack.pushDialog(this.stack, this.dialog);
    }
}
