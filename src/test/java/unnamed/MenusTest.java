/*
 * Tests the menu forms and the wrapped text on their pages. Most tests drive a form through
 * GameTest.choose, which selects an index and sends key -5, then read what a RecordingDisplay was
 * asked to show, hide or exit. One test uses a MenuStack and pointer events instead.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * Jobs 4 to 6: help, options and mission select, each chosen by FIRE on its item.
 */
public class MenusTest extends GameTest {

    /** The pages' text: wrapping turned off and on, a text changed during its reveal, wide characters. */
    @Test
    public void wrappedTextFollowsItsTextAndWrapping() {
        // The line height is a sixteenth of the font image's height. Wrapped text at width 40 must
        // be taller than one line, and unwrapped text exactly one line.
        FontSpec font = ResourceManager.getInstance().getFont();
        int lineHeight = font.getImage().getHeight() / 16;
        WrappedText text = new WrappedText("one two three four", font, true);
        text.setSize(40, 0);
        assertTrue(text.getHeight2() > lineHeight);
        text.setWrapping(false);
        assertEquals(lineHeight, text.getHeight2());

        // These paints run during a 5-character reveal, then after setText swaps in a shorter
        // string. There is no assertion, so the test fails only if painting throws.
        Graphics g = Image.createImage(240, 320).getGraphics();
        text.setVisibleChars(5);
        text.paint(g);
        text.paint(g);
        text.paint(g);
        text.setText("ab");
        text.paint(g);

        text.setWrapping(true);
        text.setSize(40, 0);
        // A text containing a euro sign must still wrap to more than one line at width 40.
        text.setText("ab cd\u20acefghijklmnop");
        assertTrue(text.getHeight2() > lineHeight);
    }

    @Test
    public void helpItemsOpenTheirPagesAndBackGoesBack() {
        RecordingDisplay display = new RecordingDisplay();
        HelpMenu help = new HelpMenu();
        // Items 0 to 3 each show one screen and item 4 hides the menu, giving four shown screens
        // and one hide.
        choose(help, display, 0);
        choose(help, display, 1);
        choose(help, display, 2);
        choose(help, display, 3);
        choose(help, display, 4);
        assertTrue(display.shown.elementAt(0) instanceof HelpScreen);
        assertTrue(display.shown.elementAt(1) instanceof BatteryHelpScreen);
        assertTrue(display.shown.elementAt(2) instanceof WeaponMenu);
        assertTrue(display.shown.elementAt(3) instanceof AboutScreen);
        assertEquals(4, display.shown.size());
        assertEquals(1, display.hidden);
    }

    @Test
    public void keypadMovesTheFocusAndFireChoosesIt() {
        RecordingDisplay display = new RecordingDisplay();
        HelpMenu help = new HelpMenu();
        help.setScreen(display);
        // Key -2 moves the focus down and -1 moves it up. From item 0 it goes to 1, 2, 1 and then
        // 2, and FIRE on item 2 shows the WeaponMenu.
        help.getWidget().onKeyPress(-2, 6);
        help.getWidget().onKeyPress(-2, 6);
        help.getWidget().onKeyPress(-1, 1);
        help.getWidget().onKeyPress(-2, 6);
        help.getWidget().onKeyPress(-5, 8);
        assertTrue(display.shown.elementAt(0) instanceof WeaponMenu);
    }

    @Test
    public void tapOnAnItemChoosesIt() {
        MenuStack stack = new MenuStack();
        stack.getStage().setSize(240, 320);
        HelpMenu help = new HelpMenu();
        stack.show(help);
        // The menu actor's third child holds the items. A point 5 pixels inside item 4 is found,
        // pressed and released, and this hides the menu as FIRE on that item does.
        UiComponent items = help.getActor().getChild(2);
        UiComponent about = items.getChild(4);
        int x = about.getAbsoluteX() + 5;
        int y = about.getAbsoluteY() + 5;
        Widget tapped = help.findAt(x, y);
        tapped.onPointerPressed(x, y);
        tapped.onPointerReleased(x, y);
        assertTrue(help.wasHidden());
    }

    @Test
    public void eachItemOfTheItemsPageShowsItsOwnItem() {
        RecordingDisplay display = new RecordingDisplay();
        WeaponMenu items = new WeaponMenu();
        // Each of the five items shows its own ItemScreen, and none hides the page.
        for (int i = 0; i < 5; ++i) {
            choose(items, display, i);
        }
        assertEquals(5, display.shown.size());
        for (int i = 0; i < 5; ++i) {
            assertTrue(display.shown.elementAt(i) instanceof ItemScreen);
        }
    }

    @Test
    public void audioCheckBoxMutesAndUnmutes() {
        RecordingDisplay display = new RecordingDisplay();
        OptionsMenu options = new OptionsMenu();
        // Item 0 toggles mute on each choice without hiding the menu.
        choose(options, display, 0);
        assertTrue(MidiPlayer.isMuted());
        choose(options, display, 0);
        assertFalse(MidiPlayer.isMuted());
        assertEquals(0, display.hidden);
    }

    @Test
    public void clearDataConfirmedClearsTheSaveAndTheMedals() {
        // A stats record, plus a status map with key 2 and value 1 stored under 1, are saved first
        // so that clearing has something to remove.
        PlayerStats stats = new PlayerStats();
        new LevelStatusSerializer().setLevelStatus(stats);
        IdMap status = new IdMap();
        status.addKey(2);
        status.put(1, 1);
        new GameStatusStore().setGameStatus(status);

        RecordingDisplay display = new RecordingDisplay();
        // Item 1 shows a ClearDataScreen, and its item 0 confirms. Afterwards no stats record
        // remains, key 2 is gone and value 1 reads 0.
        choose(new OptionsMenu(), display, 1);
        Form confirm = (Form) display.shown.elementAt(0);
        assertTrue(confirm instanceof ClearDataScreen);
        choose(confirm, display, 0);

        assertFalse(new LevelStatusSerializer().hasRecords());
        IdMap cleared = new GameStatusStore().getGameStatus();
        assertFalse(cleared.containsKey(2));
        assertEquals(0, cleared.getValue(1));
    }

    @Test
    public void openMissionStartsItAndLockedOneShowsTheNotice() {
        IdMap status = new IdMap();
        // Key 3 is the only key added. Item 1 shows a MessageBox and does not exit, while item 2
        // sets mission and mode to 3 and requests exit.
        status.addKey(3);
        RecordingDisplay display = new RecordingDisplay();
        MedalsScreen missions = new MedalsScreen(status);

        choose(missions, display, 1);
        assertTrue(display.shown.elementAt(0) instanceof MessageBox);
        assertFalse(display.exited);

        choose(missions, display, 2);
        assertEquals(3, AppState.getMission());
        assertEquals(3, AppState.getMode());
        assertTrue(display.exited);

        choose(missions, display, 5);
        // Item 5 hides the menu.
        assertEquals(1, display.hidden);
    }

    @Test
    public void continueIsOfferedOnlyWithASave() {
        RecordingDisplay display = new RecordingDisplay();
        // With no save, item 1 shows one screen. Once a stats record exists, the same item sets
        // mode 5 and hides the menu.
        choose(new MainMenu(), display, 1);
        assertEquals(1, display.shown.size());

        new LevelStatusSerializer().setLevelStatus(new PlayerStats());
        choose(new MainMenu(), display, 1);
        assertEquals(5, AppState.getMode());
        assertEquals(1, display.hidden);
    }
}
