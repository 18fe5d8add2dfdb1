package unnamed;

/**
 * Asks before the saved game and the medals are cleared.
 */
public final class ClearDataScreen extends Form {

    public ClearDataScreen() {
        // The newline puts the question on a line of its own.
        getMenu().addItem(new WrappedText("Clear all data:\nAre you sure?", ResourceManager.getInstance().getFont()));
        // MainMenuHandler clears the data for 3 and goes back for 4.
        getMenu().addItem(new MenuButton("YES", 3));
        getMenu().addItem(new MenuButton("NO", 4));
        setHandler(new MainMenuHandler());
    }
}
