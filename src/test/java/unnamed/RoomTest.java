/*
 * Builds tutorial rooms, places Linos and walks him for set frame counts, then reads the grid,
 * player stats, app mode and save stores to check each result. Other tests feed key events
 * straight into the game view and test box overlap on a bare UiComponent. Through finish, one test
 * replays the tutorial's last exit with a chosen battery loss and reads back the stored medal,
 * with each call seeing the medal the one before stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Jobs 8 and 13: a room built from its map, walking, items, and the exit to the next room or to
 * the mission's medal.
 */
public class RoomTest extends GameTest {

    @Test
    public void roomIsBuiltFromItsMap() {
        Room room = new Room(new TutorialLevel(), 4, new PlayerStats());
        WallLayers map = room.grid.getMap();
        assertEquals(10, map.getLayer().getColumns());
        assertEquals(8, map.getLayer().getRows());
        // The masks test only the named bits: (1,0) needs bit 4, (0,0) needs both bits of 9, and
        // other bits may be set too.
        assertTrue((map.getWallFlags(1, 0) & 4) != 0);
        assertTrue((map.getWallFlags(0, 0) & 9) == 9);
        assertNotNull(room.grid.getQueue(9, 7));
        assertEquals(6, room.grid.getTile(1, 7));
        assertEquals(3, room.grid.getLevels().size());
    }

    /** Each key event reaches its own callback, as the canvas queues it. */
    @Test
    public void keyReleaseAndRepeatReachTheirOwnCallbacks() {
        final StringBuffer calls = new StringBuffer();
        final GameScreen screen = new GameScreen();
        // A local class, so its callbacks can write to calls and stop screen, both final locals of
        // the test.
        class Keys extends AbstractInput implements KeyListener {
            public void onKeyState(int states) {
            }

            public void onKeyPress(int keyCode, int action) {
                calls.append("press ");
            }

            public void onKeyRelease(int keyCode, int action) {
                calls.append("release ");
                // Release is the last event sent, so requesting exit here is what lets runLoop
                // below return.
                screen.requestExit();
            }

            public void onKeyRepeat(int keyCode, int action) {
                calls.append("repeat ");
            }
        }
        screen.addComponent(new Keys());
        GameView view = (GameView) GameScreen.getCanvas();
        view.setGame(screen);
        // Events go in as press, repeat, release, and the expected string shows they reach the
        // callbacks in that same order once runLoop runs.
        view.keyPressed(-1);
        view.keyRepeated(-1);
        view.keyReleased(-1);
        screen.runLoop();
        assertEquals("press repeat release ", calls.toString());
    }

    /** A guard's box blocks Linos wherever the two meet, also where they cross. */
    @Test
    public void boxesThatCrossOverlap() {
        UiComponent tall = new UiComponent();
        tall.setSize(4, 20);
        tall.setPosition(10, 0);
        // The tall box spans x 10 to 14 and y 0 to 20; a 30 by 4 box at y 8 crosses it, while one
        // at y 21 starts just below its bottom edge.
        assertTrue(tall.overlaps(0, 8, 30, 4, false, true));
        assertFalse(tall.overlaps(0, 21, 30, 4, false, true));
    }

    @Test
    public void wallsStopLinos() {
        Room room = new Room(new TutorialLevel(), 4, new PlayerStats());
        room.place(0, 0, 4);
        // After 30 frames in direction 4 from column 0, x must be past 24 with x + 9 at most 48,
        // so a wall held the sprite.
        room.walk(4, 30);
        int x = room.grid.getMessages().getSprite().getX();
        assertTrue(x > 24 && x + 9 <= 48);
        room.walk(2, 30);
        assertTrue(room.grid.getMessages().getSprite().getY() > 24);
    }

    @Test
    public void pickedUpWeaponIsShownChosenAndGone() {
        Room room = new Room(new TutorialLevel(), 3, new PlayerStats());
        room.place(3, 1, 1);
        room.walk(1, 12);
        // Twelve frames in direction 1 from (3,1) reach the item at (3,0): it is owned, chosen as
        // weapon, its tile cleared to 0, and a message screen pushed.
        assertTrue(room.stats.hasItem(1));
        assertEquals(1, room.stats.getWeapon());
        assertEquals(0, room.grid.getTile(3, 0));
        assertTrue(room.screen.nested.lastElement() instanceof MessageScreen);
    }

    @Test
    public void batteryItemGivesBackCharge() {
        PlayerStats stats = new PlayerStats();
        stats.setHealth(30);
        Room room = new Room(new TutorialLevel(), 4, stats);
        room.place(0, 7, 4);
        room.walk(4, 12);
        // The pickup takes health from 30 to 80, and item 6 is used rather than kept.
        assertEquals(80, stats.getHealth());
        assertFalse(stats.hasItem(6));
    }

    @Test
    public void exitSavesTheStatusAndAsksForTheNextRoom() {
        Room room = new Room(new TutorialLevel(), 0, new PlayerStats());
        room.place(4, 2, 4);
        room.walk(4, 12);
        // Leaving room 0 sets mode 6 and saves room 1 as the room to resume.
        assertEquals(6, AppState.getMode());
        assertEquals(1, new LevelStatusSerializer().getLevelStatus().getRoom());
    }

    /**
     * From the last room: the total is rated against the level's limits and the medal stored
     * unless a better one is; the next mission opens, the save is cleared, the victory shows.
     */
    @Test
    public void lastRoomRatesStoresTheMedalAndOpensTheNextMission() {
        // The calls run in order over one stored medal, and a lower value replaces it while a
        // higher one does not: 2000 stores 3, 500 stores 2, 2000 then rates 3 but 2 stays, 0
        // stores 1, and 500 leaves 1.
        assertEquals(3, finish(2000));
        assertTrue(new GameStatusStore().getGameStatus().containsKey(2));
        assertFalse(new LevelStatusSerializer().hasRecords());
        assertEquals(2, AppState.getMode());
        assertEquals(2, finish(500));
        assertEquals(2, finish(2000));
        assertEquals(1, finish(0));
        assertEquals(1, finish(500));
    }

    /**
     * Runs the tutorial's last exit with the given battery loss and gives the medal then stored.
     */
    private static int finish(int lost) {
        TutorialLevel level = new TutorialLevel();
        PlayerStats stats = level.getMapState();
        // Mission and room are set before saving, so the run sits at the tutorial's last exit with
        // the given loss for the rating to read.
        stats.setMission(1);
        stats.setRoom(5);
        stats.setLostHealth(lost);
        new LevelStatusSerializer().setLevelStatus(stats);
        TestScreen screen = new TestScreen();
        level.enter(stats, screen, level.getLayout());
        // Screens pushed while entering are cleared, so the last nested screen checked below can
        // only come from the exit run.
        screen.nested.removeAllElements();
        level.createViewport().run();
        assertTrue(screen.nested.lastElement() instanceof VictoryScene);
        // The medal is read under key 1, the mission just finished.
        return new GameStatusStore().getGameStatus().getValue(1);
    }
}
