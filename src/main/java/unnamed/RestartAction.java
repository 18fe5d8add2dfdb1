package unnamed;

/**
 * Gives the input to the dialog on top of the stack once its transition has played.
 */
final class RestartAction implements Action {
    private final MenuStack stack;

    RestartAction(MenuStack stack) {
        this.stack = stack;
    }

    public final void perform() {
        // Called when the transition ends, so the top dialog takes input only then.
        MenuStack.activateTop(this.stack);
    }
}
