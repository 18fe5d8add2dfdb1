/*
 * Checks mission setup for missions 1 to 5 made by ScreenFactory.createScreen. LevelRunner saves a
 * mission's starting stats. Every room enters on a TestScreen with each guard on a map cell, and
 * getNextMission chains each mission to the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/**
 * Jobs 7 and 15 to 19: each mission starts with its saved loadout, every room of it builds from its
 * map with its guards inside, and each mission opens the next.
 */
public class MissionsTest extends GameTest {

    @Test
    public void newMissionSavesItsStartForTryAgainAndContinue() {
        // Constructing LevelRunner(3) by itself stores a stats record for mission 3, room 0,
        // holding items 1 and 5.
        new LevelRunner(3);
        PlayerStats saved = new LevelStatusSerializer().getLevelStatus();
        assertEquals(3, saved.getMission());
        assertEquals(0, saved.getRoom());
        assertTrue(saved.hasItem(1) && saved.hasItem(5));
    }

    @Test
    public void everyRoomBuildsWithItsGuardsInside() {
        // Room counts are indexed by mission minus one, so mission 3 has 10 rooms.
        int[] rooms = {6, 1, 10, 1, 1};
        for (int mission = 1; mission <= 5; ++mission) {
            WorldScreenBase level = ScreenFactory.createScreen(mission);
            assertEquals(rooms[mission - 1], level.getRoomCount());
            for (int room = 0; room < level.getRoomCount(); ++room) {
                PlayerStats stats = level.getMapState();
                stats.setRoom(room);
                TileGrid grid = level.enter(stats, new TestScreen(), level.getLayout());
                WallLayers map = grid.getMap();
                Vector guards = grid.getLevels();
                for (int i = 0; i < guards.size(); ++i) {
                    LevelOptions guard = (LevelOptions) guards.elementAt(i);
                    // A guard's cell must map to a cell index of 0 or more.
                    assertTrue(map.getCellIndex(guard.getCellColumn(), guard.getCellRow()) >= 0);
                }
            }
        }
    }

    @Test
    public void eachMissionOpensTheNextAndTheLastOpensNone() {
        for (int mission = 1; mission <= 5; ++mission) {
            // Mission 5 returns 0, and every other mission returns its number plus one.
            assertEquals(mission == 5 ? 0 : mission + 1, ScreenFactory.createScreen(mission).getNextMission());
        }
    }
}
