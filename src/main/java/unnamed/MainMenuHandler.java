/*
 * Handles the options menu items by selection index: item 1 mutes or unmutes the music from its
 * check state, item 2 opens the clear-data confirmation, item 3 deletes both stores and ends the
 * MIDlet, and items 4 and 5 return to the previous screen.
 */
package unnamed;

import com.selrodex.zinemob.ZineMIDlet;

/**
 * Handle game menu actions.
 */
public final class MainMenuHandler implements EventHandler {
    public final void handle(GameState gameState, Display2 display) {
        Boolean checked;
        switch (gameState.getProgress()) {
            case 1:
                checked = (Boolean) gameState.getValue("checked");
                // A checked box means sound on; a missing "checked" value would throw a
                // NullPointerException.
                MidiPlayer.setMuted(!checked.booleanValue());
                return;
            case 2:
                display.show(new ClearDataScreen());
                return;
            case 3:
                // Clear the saved game and the medals, and exit app
                LevelStatusSerializer levels = new LevelStatusSerializer();
                levels.deleteStore();
                GameStatusStore game = new GameStatusStore();
                game.deleteStore();
                // notifyDestroyed ends the MIDlet, so the return after it is never followed by
                // hide().
                ZineMIDlet.getMIDlet().notifyDestroyed();

                return;
            // Only these two cases fall through to hide(); any other index returns with the screen
            // still shown.
            case 4:
            case 5:
                break;
            default:
                return;
        }
        display.hide();
    }
}
