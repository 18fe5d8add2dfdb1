/*
 * Writes through LevelStatusSerializer and GameStatusStore and reads back through new instances,
 * so each value must pass through the stores rather than a shared object. Every level field gets a
 * distinct value, so two fields swapped on the way would fail an assertion. A further test reads
 * both stores with nothing written and checks the defaults they give.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 14 and the stores the menus read: each field comes back to the member it was written from.
 */
public class SaveStoresTest extends GameTest {

    @Test
    public void levelStatusComesBackFieldByField() {
        PlayerStats stats = new PlayerStats();
        stats.setMission(3);
        stats.setRoom(4);
        stats.setHealth(55);
        stats.setWeapon(2);
        stats.setDisguise(5);
        stats.setKeys(6);
        stats.setArmor(7);
        stats.setLostHealth(80);
        stats.setBonus(9);
        stats.addItem(1);
        stats.addItem(5);
        new LevelStatusSerializer().setLevelStatus(stats);

        PlayerStats back = new LevelStatusSerializer().getLevelStatus();
        assertEquals(3, back.getMission());
        assertEquals(4, back.getRoom());
        assertEquals(55, back.getHealth());
        assertEquals(2, back.getWeapon());
        assertEquals(5, back.getDisguise());
        assertEquals(6, back.getKeys());
        assertEquals(7, back.getArmor());
        assertEquals(80, back.getLostHealth());
        assertEquals(9, back.getBonus());
        // The total is compared with the source's own total rather than a fixed number.
        assertEquals(stats.getTotal(), back.getTotal());
        // Item 2 was never added, so its absence shows only held items come back.
        assertTrue(back.hasItem(1) && back.hasItem(5) && !back.hasItem(2));
    }

    @Test
    public void noSaveGivesNoStatusAndAFreshGameStatus() {
        // With nothing saved there is no level status, and the game status has mission 1 open and
        // mission 2 not.
        assertFalse(new LevelStatusSerializer().hasRecords());
        assertNull(new LevelStatusSerializer().getLevelStatus());
        IdMap status = new GameStatusStore().getGameStatus();
        assertTrue(status.containsKey(1));
        assertFalse(status.containsKey(2));
    }

    @Test
    public void gameStatusKeepsOpenMissionsAndMedals() {
        IdMap status = new IdMap();
        status.addKey(3);
        // The read-back lacks key 2 and gives 2 under key 1, so put's first argument lands as the
        // value and the second as the key; addKey(3) opens 3 with value 0.
        status.put(2, 1);
        new GameStatusStore().setGameStatus(status);

        IdMap back = new GameStatusStore().getGameStatus();
        assertTrue(back.containsKey(1) && back.containsKey(3));
        assertFalse(back.containsKey(2));
        assertEquals(2, back.getValue(1));
        assertEquals(0, back.getValue(3));
    }
}
