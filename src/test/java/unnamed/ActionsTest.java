/*
 * Tests what the HUD's use-item call does in tutorial, Mars and escape rooms. Each test builds a
 * Room, places Linos on a cell facing a given way, runs frames and then checks wall flags, guard
 * state, battery and the screens pushed onto the recording screen's nested list. AppState mode and
 * mission start each test at 0 because GameTest resets them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 10 and the objectives of jobs 17 and 19: what the action bubble offers, and what each
 * action does.
 */
public class ActionsTest extends GameTest {

    @Test
    public void punchGrabAndReleaseOpenTheTutorialDoor() {
        Room room = new Room(new TutorialLevel(), 2, new PlayerStats());
        LevelOptions guard = (LevelOptions) room.grid.getLevels().elementAt(0);
        room.place(3, 1, 4);
        room.walk(4, 6);
        // The first use, after walking up to the guard, makes him ready, sets armor to 1 and sets
        // cell (4,4) of the map layer to 25.
        room.hud.useItem();
        room.screen.frames(2);
        assertTrue(guard.isReady());
        assertEquals(1, room.stats.getArmor());
        assertEquals(25, room.grid.getMap().getLayer().getCell(4, 4));

        // With Linos 12 pixels below the guard's sprite and 12 frames run, the second use makes
        // the guard unselectable.
        room.grid.getMessages().getSprite().setPosition(guard.getSprite().getX(), guard.getSprite().getY() + 12);
        room.screen.frames(12);
        room.hud.useItem();
        assertFalse(guard.isSelectable());
        // Moved to (108,108) for one frame, Linos is by cell (6,3) while its wall flag 4 is set.
        // The third use clears that flag, and two frames later the guard is selectable again.
        room.grid.getMessages().getSprite().setPosition(108, 108);
        room.screen.frame();
        assertTrue((room.grid.getMap().getWallFlags(6, 3) & 4) != 0);
        room.hud.useItem();
        room.screen.frames(2);
        assertTrue(guard.isSelectable());
        assertEquals(0, room.grid.getMap().getWallFlags(6, 3) & 4);
    }

    @Test
    public void wallButtonOpensTheExitDoor() {
        Room room = new Room(new TutorialLevel(), 5, new PlayerStats());
        room.place(2, 0, 1);
        room.screen.frame();
        assertTrue((room.grid.getMap().getWallFlags(3, 1) & 4) != 0);
        room.hud.useItem();
        assertEquals(0, room.grid.getMap().getWallFlags(3, 1) & 4);
    }

    /**
     * Each weapon costs its battery and does its own work on the guard: the pistol knocks him
     * out, the devastator takes him away, the paralyzer freezes him.
     */
    @Test
    public void shotCostsBatteryAndHitsTheTargetAsTheWeaponSays() {
        // Costs are indexed by weapon minus one and taken from health, which starts at 100. For
        // example, weapon 2 costs 60 and leaves 40.
        int[] costs = {20, 60, 20};
        for (int weapon = 1; weapon <= 3; ++weapon) {
            PlayerStats stats = new PlayerStats();
            stats.addItem(weapon);
            stats.setWeapon(weapon);
            LevelOptions guard = shoot(stats);
            assertEquals(100 - costs[weapon - 1], stats.getHealth());
            // Weapon 1 leaves the guard ready and selectable, weapon 2 leaves him ready but not
            // selectable, and weapon 3 leaves him neither but animating.
            assertEquals(weapon != 3, guard.isReady());
            assertEquals(weapon == 1, guard.isSelectable());
            assertEquals(weapon == 3, guard.isAnimating());
        }
    }

    @Test
    public void shotWithoutEnoughBatteryBlinksTheBarAndShootsNothing() {
        PlayerStats stats = new PlayerStats();
        stats.addItem(2);
        stats.setWeapon(2);
        // Health 50 is below weapon 2's cost of 60, so the use adds a BatteryBlink part, pushes no
        // nested screen and leaves health at 50.
        stats.setHealth(50);
        Room room = new Room(new TutorialLevel(), 4, stats);
        room.place(5, 1, 4);
        room.screen.frame();
        room.hud.useItem();
        room.screen.frames(12);
        assertNotNull(room.screen.part(BatteryBlink.class));
        assertEquals(0, room.screen.nested.size());
        assertEquals(50, stats.getHealth());
    }

    /**
     * Shoots the tutorial's fourth room's guard who stands facing away, and plays the aim scene.
     */
    private static LevelOptions shoot(PlayerStats stats) {
        // The target is the room's second guard. The nested screen pushed by the use is started
        // and given 30 frames so that its effect reaches him.
        Room room = new Room(new TutorialLevel(), 4, stats);
        LevelOptions guard = (LevelOptions) room.grid.getLevels().elementAt(1);
        room.place(5, 1, 4);
        room.screen.frame();
        room.hud.useItem();
        room.screen.frames(12);
        LevelScreen aim = (LevelScreen) room.screen.nested.lastElement();
        aim.onStart();
        frames(aim, 30);
        return guard;
    }

    @Test
    public void housesDocumentsMustBeTakenBeforeLeaving() {
        // The Mars level's own starting stats give the room its loadout. Walking from (1,1) before
        // using (4,1) pushes a MessageScreen and leaves mode 0.
        Room room = new Room(new MarsLevel(), 8, new MarsLevel().getMapState());
        room.place(1, 1, 1);
        room.walk(1, 12);
        assertTrue(room.screen.nested.lastElement() instanceof MessageScreen);
        assertEquals(0, AppState.getMode());

        // Using (4,1) pushes a second nested screen, and after that the same walk sets mode 6.
        room.place(4, 1, 1);
        room.screen.frame();
        room.hud.useItem();
        assertEquals(2, room.screen.nested.size());
        room.place(1, 1, 1);
        room.walk(1, 12);
        assertEquals(6, AppState.getMode());
    }

    @Test
    public void computerIsHackedOpensTheHangarAndTheShipEndsTheMission() {
        Room room = new Room(new EscapeLevel(), 0, new PlayerStats());
        room.place(6, 0, 1);
        room.screen.frame();
        room.hud.useItem();
        // Using the computer at (6,0) clears wall flag 8 at (4,5) and removes the event from its
        // own cell.
        assertEquals(0, room.grid.getMap().getWallFlags(4, 5) & 8);
        assertNull(room.grid.getEvent(6, 0));
        GameScreen hacking = (GameScreen) room.screen.nested.lastElement();
        // The stage's child count is read before the hacking frames, so the panel added during
        // them is the last child. It holds 12 children and is gone 60 frames later.
        int children = room.screen.getStage().getChildCount();
        frames(hacking, 100);
        UiComponent panel = room.screen.getStage().getChild(children - 1);
        assertEquals(2 + 9 + 1, panel.getChildCount());
        frames(hacking, 60);
        assertEquals(children - 1, room.screen.getStage().getChildCount());

        // Walking from (2,5) and then running 200 frames pushes a VictoryScene and sets mode 2.
        room.place(2, 5, 2);
        room.walk(2, 12);
        room.screen.frames(200);
        assertTrue(room.screen.nested.lastElement() instanceof VictoryScene);
        assertEquals(2, AppState.getMode());
    }
}
