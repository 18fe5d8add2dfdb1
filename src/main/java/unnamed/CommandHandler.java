package unnamed;

public final class CommandHandler implements EventHandler {
	public CommandHandler() {
	}

	public final void handle(GameState state, Display2 display) {
		switch (state.getProgress()) {
			case 1: {
				// Progress 1 sets the value to 5 and 2 to 2; MainLoop reads it as the next mode.
				// Other values change nothing.
				GameState2.setLives(5);
				break;
			}
			case 2: {
				GameState2.setLives(2);
				break;
			}
		}
		display.hide();
	}
}
