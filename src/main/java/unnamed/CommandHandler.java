package unnamed;

public final class CommandHandler implements EventHandler {
	public CommandHandler() {
	}

	public final void handle(GameState state, Display2 display) {
		switch (state.getProgress()) {
			case 1: {
				// Progress 1 sets the mode to 5 and 2 to 2; MainLoop reads it next.
				// Other values change nothing.
				AppState.setMode(5);
				break;
			}
			case 2: {
				AppState.setMode(2);
				break;
			}
		}
		display.hide();
	}
}
