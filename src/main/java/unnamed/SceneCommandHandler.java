/*
 * Acts on the progress code of a GameState. Codes 1 to 6 equip a disguise or weapon and hide the
 * display; 7, 11 and 12 show submenus; 8, 10, 14 and 16 only hide. Code 9 sets music muting, and
 * 13 and 15 set the app mode and exit both screens. Unlisted codes do nothing.
 */
package unnamed;

public final class SceneCommandHandler implements EventHandler {

	private GameScreen screen;
	private PlayerStats stats;

	public SceneCommandHandler(GameScreen screen) {
		this.screen = screen;
	}

	public SceneCommandHandler(GameScreen screen, PlayerStats stats) {
		this.screen = screen;
		this.stats = stats;
	}

	public final void handle(GameState state, Display2 display) {
		switch (state.getProgress()) {
			// Codes 1 to 6 use stats, which only the two-argument constructor sets.
			case 1:
				stats.setDisguise(0);
				display.hide();
				break;
			case 2:
				stats.setWeapon(1);
				display.hide();
				break;
			case 3:
				stats.setWeapon(2);
				display.hide();
				break;
			case 4:
				stats.setWeapon(3);
				display.hide();
				break;
			case 5:
				stats.setDisguise(4);
				display.hide();
				break;
			case 6:
				stats.setDisguise(5);
				display.hide();
				break;
			case 7:
				display.show(new OptionsScreen(screen));
				return;
			case 8:
			case 10:
			case 14:
			case 16:
				display.hide();
				break;
			case 9:
				// The "checked" value must be a Boolean; checked means music plays, so muting is
				// its negation.
				boolean music = ((Boolean) state.getValue("checked")).booleanValue();
				MidiPlayer.setMuted(!music);
				break;
			case 11:
				display.show(new WeaponMenu(screen));
				return;
			case 12:
				display.show(new HelpScreen(screen));
				return;
			case 15:
				// Codes 15 and 13 differ only in the mode set before exiting.
				AppState.setMode(5);
				screen.requestExit();
				display.requestExit();
				break;
			case 13:
				AppState.setMode(2);
				screen.requestExit();
				display.requestExit();
				break;
		}
	}
}
