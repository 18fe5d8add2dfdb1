package unnamed;

/**
 * The first question of the game: play with the sound on or off.
 */
public final class IntroMenu extends Form {

    public IntroMenu() {
        // SoundOptionHandler turns the sound on for 1 and off for 2.
        getMenu().addItem(new MenuButton("SOUND ON", 1));
        // Each button carries the number its handler acts on.
        getMenu().addItem(new MenuButton("SOUND OFF", 2));
        setHandler(new SoundOptionHandler());
    }
}
