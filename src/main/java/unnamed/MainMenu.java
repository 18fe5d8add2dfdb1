package unnamed;

public final class MainMenu extends Form {

    /** Creates the main menu items */
    public MainMenu() {
        super();
        // Indices 1 to 5 stay fixed even when CONTINUE is missing, so MainMenuActions cases keep
        // their meaning.
        getMenu().addItem(new MenuButton("NEW MISSION", 1));
        // CONTINUE is only offered when there is a saved game
        LevelStatusSerializer ss = new LevelStatusSerializer();
        // With no saved records the menu has four items, but the codes of the other items do not
        // change.
        if (ss.hasRecords()) {
            getMenu().addItem(new MenuButton("CONTINUE", 2));
        }
        getMenu().addItem(new MenuButton("HELP", 3));
        getMenu().addItem(new MenuButton("OPTIONS", 4));
        getMenu().addItem(new MenuButton("QUIT", 5));

        setHandler(new MainMenuActions());
    }

    /**
     * Sets the menu grid when shown.
     */
    public final void onScreenAttached(Display2 display) {
        super.onScreenAttached(display);
        // One column by three rows.
        setColumns(1);  // Item layout grid
        setRows(3);
    }

    protected final void positionMenu() {
        UiComponent cv = getScreen().getStage();
        // Places the content 25 px from the left edge and 25 px above the bottom edge of the view.
        int difLogo = cv.getHeight2() - getActor().getHeight2();
        // Example: a view 320 high and a menu 200 high give difLogo 120, so y is 95.
        getActor().setPosition(25, difLogo - 25);
    }
}
