/*
 * Drives the pause menu, its options screen and a room's frame loop through the shared choose
 * helper and a recording display, then checks the player stats and app mode each step leaves. The
 * menu test builds a fresh PauseMenuScreen for each choice over one stats object, so each choice
 * sees what the previous one left. The battery test steps a room's frames in batches and reads
 * health and disguise between them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Jobs 11 and 12: the pause menu's weapons, disguises and options, and the suit's battery.
 */
public class PauseMenuTest extends GameTest {

    @Test
    public void ownedWeaponAndDisguiseAreChosenAndTheDisguiseRemoved() {
        PlayerStats stats = new MarsLevel().getMapState();
        RecordingDisplay display = new RecordingDisplay();
        TestScreen room = new TestScreen();
        // Weapon starts at 0, so the later 1 can only come from the menu choice.
        stats.setWeapon(0);
        choose(new PauseMenuScreen(stats, room), display, 1);
        assertEquals(5, stats.getDisguise());
        choose(new PauseMenuScreen(stats, room), display, 1);
        assertEquals(1, stats.getWeapon());
        choose(new PauseMenuScreen(stats, room), display, 0);
        assertEquals(0, stats.getDisguise());
        // The display's hidden count reaches 3, one for each of the three choices made.
        assertEquals(3, display.hidden);
    }

    @Test
    public void restartAndQuitAreAskedBeforeTheyEndTheRoom() {
        RecordingDisplay display = new RecordingDisplay();
        TestScreen room = new TestScreen();
        OptionsScreen options = new OptionsScreen(room);
        choose(options, display, 1);
        Form restart = (Form) display.shown.lastElement();
        choose(restart, display, 1);
        // Choice 1 on the restart question leaves the mode at 0; only choice 0 moves it to 5 and
        // marks the display exited.
        assertEquals(0, AppState.getMode());
        choose(restart, display, 0);
        assertEquals(5, AppState.getMode());
        assertTrue(display.exited);

        choose(options, display, 2);
        choose((Form) display.shown.lastElement(), display, 0);
        assertEquals(2, AppState.getMode());
    }

    @Test
    public void suitUsesBatteryWhileWornAndEndsWhenItRunsOut() {
        PlayerStats stats = new MarsLevel().getMapState();
        stats.setHealth(10);
        Room room = new Room(new MarsLevel(), 8, stats);
        room.place(0, 4, 4);
        room.screen.frame();
        stats.setDisguise(5);
        // With disguise 5 worn, 14 frames must lower health from 10 and keep the disguise on; 20
        // more drain it to 0, and the disguise comes off.
        room.screen.frames(14);
        assertTrue(stats.getHealth() < 10);
        assertEquals(5, stats.getDisguise());
        room.screen.frames(20);
        assertEquals(0, stats.getHealth());
        assertEquals(0, stats.getDisguise());
    }
}
