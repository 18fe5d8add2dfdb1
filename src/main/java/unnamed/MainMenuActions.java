package unnamed;

/**
 * Handles the actions of the main menu items.
 */
public final class MainMenuActions implements EventHandler {

    public final void handle(GameState gameState, Display2 display) {
        switch (gameState.getProgress()) {
            // Case numbers match the item indices set in MainMenu.
            case 1: // New Mission
                display.show(new MedalsScreen(new GameStatusStore().getGameStatus()));
                return;
            case 2: // Continue game
                // The mode is set before going back so that the previous screen can read
                // it.
                AppState.setMode(5);
                display.hide();
                return;
            case 3:
                display.show(new HelpMenu());
                return;

            case 4: // Options
                display.show(new OptionsMenu());
                return;

            case 5:
                AppState.setMode(0);
                display.hide();
                return;
        }
    }
}
