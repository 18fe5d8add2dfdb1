/*
 * Handles any event by hiding the current display and returning to the previous screen.
 */
package unnamed;

public final class ContinueHandler implements EventHandler {
    public final void handle(GameState gameState, Display2 display) {
        display.hide();
    }
}
