/*
 * Hides the display for every event, whatever the game state.
 */
package unnamed;

public final class CloseHandler implements EventHandler {

	public final void handle(GameState state, Display2 display) {
		display.hide();
	}
}
