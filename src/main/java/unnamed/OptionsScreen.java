package unnamed;

/**
 * The options of a running room: the music, restarting the room, leaving for the main menu.
 */
public final class OptionsScreen extends Form {

    public OptionsScreen(GameScreen screen) {
        // SceneCommandHandler acts on each code.
        getMenu().addItem(new CheckBox("AUDIO", 9, !MidiPlayer.isMuted()));
        getMenu().addItem(new MenuButton("RESTART LEVEL", 12));
        getMenu().addItem(new MenuButton("QUIT TO MAIN MENU", 11));
        getMenu().addItem(new MenuButton("BACK", 10));
        // The running screen is handed to the handler for it to act on.
        setHandler(new SceneCommandHandler(screen));
    }
}
