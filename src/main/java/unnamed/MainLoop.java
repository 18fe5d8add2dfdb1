/*
 * Dispatches on AppState's mode until it is 0, running one screen or level per pass and then
 * reading the mode again; a mode with no case runs nothing and loops.
 */
package unnamed;

/**
 * Drives app state shifts for the game.
 */
public final class MainLoop {
	public final void run() {
		boolean done = false;
		while (!done) {
			switch (AppState.getMode()) {
				case 1: {
					new IntroScene().runLoop();
					break;
				}
				case 2: {
					new SplashScreen().runLoop();
					break;
				}
				case 3: {
					int world = AppState.getMission();
					new LevelRunner(world).run();
					break;
				}
				case 5: {
					new LevelRunner(new LevelStatusSerializer().getLevelStatus()).run();
					break;
				}
				case 0: {
					done = true;
					break;
				}
			}
		}
	}
}
