package unnamed;

/**
 * Takes a closed dialog off the stack and brings back the one under it.
 */
final class ResetAction implements Action {
    private final MenuStack stack;
    private final Actor dialog;

    ResetAction(MenuStack stack, Actor dialog) {
        this.stack = stack;
        this.dialog = dialog;
    }

    public final void perform() {
        // The dialog is removed first, so resumeTop brings back the one that is now on top.
        MenuStack.removeDialog(this.stack, this.dialog);
        MenuStack.resumeTop(this.stack);
    }
}
