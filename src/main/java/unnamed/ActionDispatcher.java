/*
 * Turns the value from state.getProgress() into a change on the display. Values 1, 2, 3 and 10
 * show the help, battery help, weapon menu and about screens, and 4 hides the display. Values 5 to
 * 9 show an ItemScreen. Any other value does nothing.
 */
package unnamed;

public final class ActionDispatcher implements EventHandler {
    public final void handle(GameState state, Display2 display) {
        switch(state.getProgress()) {
            case 1:
                display.show(new HelpScreen());
                break;
            case 2:
                display.show(new BatteryHelpScreen());
                break;
            case 3:
                display.show(new WeaponMenu());
                break;
            case 4:
                display.hide();
                break;
            case 5:
                // Each item case passes its value minus 4, so progress 7 builds ItemScreen 3.
                display.show(new ItemScreen((byte) 1));
                break;
            case 6:
                display.show(new ItemScreen((byte) 2));
                break;
            case 7:
                display.show(new ItemScreen((byte) 3));
                break;
            case 8:
                display.show(new ItemScreen((byte) 4));
                break;
            case 9:
                display.show(new ItemScreen((byte) 5));
                break;
            case 10:
                display.show(new AboutScreen());
        }

    }
}
