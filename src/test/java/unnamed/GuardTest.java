/*
 * Tests guards. The two builder call styles must yield equal step lists. A tutorial guard waits,
 * walks 48 pixels up and returns. Being seen locks the grid and leads to a GameOverScene.
 * FightScene.isInSight depends on direction and position. A disguise hides Linos only while he
 * stands still, and a hit guard brought near another adds a CallbackDialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 9: guards follow the steps of their routes, and one that sees Linos, or a body, raises the
 * alarm that ends the room.
 */
public class GuardTest extends GameTest {

    @Test
    public void bothDialectsOfTheBuilderMakeTheSameSteps() {
        LevelOptions tutorial = new LevelOptions();
        new ActionListBuilder(tutorial).setStartFrame(4).setDuration(30).setCount(2).setPause(90)
                .setInterval(45);
        LevelOptions mars = new LevelOptions();
        new ActionListBuilder(mars).setStart(4).setDuration(30).setDirection(2).turnRight(90).turnLeft(45);
        // Each row is a step's getX then getY. The two lists must match this table row by row, but
        // only the Mars list's size is checked against it.
        int[][] kinds = {{3, 4}, {2, 30}, {1, 2}, {4, 0}, {4, 0}, {5, 0}};
        assertEquals(kinds.length, mars.getSteps().size());
        for (int i = 0; i < kinds.length; ++i) {
            Position a = (Position) tutorial.getSteps().elementAt(i);
            Position b = (Position) mars.getSteps().elementAt(i);
            assertEquals(kinds[i][0], a.getX());
            assertEquals(kinds[i][1], a.getY());
            assertEquals(a.getX(), b.getX());
            assertEquals(a.getY(), b.getY());
        }
    }

    @Test
    public void guardWaitsThenWalksHisRouteAndComesBack() {
        Room room = new Room(new TutorialLevel(), 1, new PlayerStats());
        room.place(0, 6, 4);
        SpriteItem guard = ((LevelOptions) room.grid.getLevels().elementAt(0)).getSprite();
        int y = guard.getY();
        // For 170 frames the guard keeps his starting y. Over the next 80 his least y is 48 pixels
        // higher, he ends back at the start, and the grid never locks.
        room.screen.frames(170);
        assertEquals(y, guard.getY());
        int top = y;
        for (int i = 0; i < 80; ++i) {
            room.screen.frame();
            top = Math.min(top, guard.getY());
        }
        assertEquals(y - 48, top);
        assertEquals(y, guard.getY());
        assertFalse(room.grid.isLocked());
    }

    @Test
    public void guardThatSeesLinosEndsTheRoomWithTheRetryMenu() {
        Room room = new Room(new TutorialLevel(), 1, new PlayerStats());
        // Placed at (4,0) facing 2, Linos locks the grid on the first frame, and 31 frames later a
        // GameOverScene has been pushed.
        room.place(4, 0, 2);
        room.screen.frame();
        assertTrue(room.grid.isLocked());
        room.screen.frames(31);
        assertTrue(room.screen.nested.lastElement() instanceof GameOverScene);
    }

    @Test
    public void wallsAndDistanceHideLinos() {
        Room room = new Room(new TutorialLevel(), 4, new PlayerStats());
        SpriteItem guard = new SpriteItem(ResourceManager.getInstance().getEnemySprite(), 24, 24);
        SpriteItem linos = new SpriteItem(ResourceManager.getInstance().getEnemySprite(), 24, 24);
        // These use standalone sprites at pixel positions. With both at x 84 and 24 pixels apart
        // in y, sight holds for direction 2 but not 1, and it fails at 48 pixels. At y 84, a
        // direction-8 look from x 204 reaches x 108 but not x 84.
        guard.setPosition(84, 12);
        linos.setPosition(84, 36);
        assertTrue(room.fight.isInSight(guard, 2, linos));
        assertFalse(room.fight.isInSight(guard, 1, linos));
        linos.setPosition(84, 60);
        assertFalse(room.fight.isInSight(guard, 2, linos));
        guard.setPosition(204, 84);
        linos.setPosition(108, 84);
        assertTrue(room.fight.isInSight(guard, 8, linos));
        linos.setPosition(84, 84);
        assertFalse(room.fight.isInSight(guard, 8, linos));
    }

    @Test
    public void flowerPotHidesLinosOnlyWhileHeStandsStill() {
        PlayerStats stats = new PlayerStats();
        // Disguise 4 keeps the actor that place moves as Linos disabled after a still frame, and
        // one walking frame enables it.
        stats.setDisguise(4);
        Room room = new Room(new TutorialLevel(), 4, stats);
        room.place(0, 3, 2);
        room.screen.frame();
        assertFalse(room.grid.getMessages().isEnabled());
        room.walk(2, 1);
        assertTrue(room.grid.getMessages().isEnabled());
    }

    @Test
    public void bodySeenByAGuardEndsTheRoom() {
        Room room = new Room(new TutorialLevel(), 4, new PlayerStats());
        room.place(0, 7, 4);
        LevelOptions lookout = (LevelOptions) room.grid.getLevels().elementAt(0);
        LevelOptions other = (LevelOptions) room.grid.getLevels().elementAt(1);
        room.screen.frame();
        assertNull(room.screen.part(CallbackDialog.class));
        // The second guard is marked hit, and with no CallbackDialog before, moving him 24 pixels
        // below the first guard makes the next frame add one.
        other.setHit(true);
        room.screen.frame();
        other.getSprite().setPosition(lookout.getSprite().getX(), lookout.getSprite().getY() + 24);
        room.screen.frame();
        assertNotNull(room.screen.part(CallbackDialog.class));
    }
}
