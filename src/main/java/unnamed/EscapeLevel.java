package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Mission 5, ESCAPE FROM SAWVIDER: one room; the computer on the top wall opens the hangar door,
 * and the ship behind it takes Linos away, which ends the mission.
 */
public final class EscapeLevel extends WorldScreenBase {

    public final PlayerStats getMapState() {
        return new PlayerStats();
    }

    public final String getName() {
        return "ESCAPE FROM SAWVIDER";
    }

    public final TileImageSet getLayout() {
        // Loads its own tile set, with the default table, on every call.
        return loadTileSet("levelescape/tilessetEscape", getDefaultTable());
    }

    public final String getMusicName() {
        return "musicLevel1";
    }

    public final String getMapName(int room) {
        // Every room index gives the same map; there is only one room.
        return "levelescape/Map1";
    }

    public final int getRoomCount() {
        return 1;
    }

    public final void buildRoom(int room) {
        setOrigin(9, 5);
        // The computer stands at 6,0 and the ship at column 2; operating the computer runs the
        // tasks of its cell.
        addTeleport(6, 0);
        // The timed action wraps the mover added at 4,5 and is placed on cell 6,0, the same cell
        // as the teleport.
        placeObject(new TimedAction(addMover(4, 5, 8, false), 1, 8L), 6, 0);
        addFlash(2, 7);
        // Same pattern as the desert message, but with holds of 60.
        createMessage(7, 8).setStart(8).setDuration(60).turnRight(90).setDuration(60).turnLeft(90);
    }

    public final int getFirstMedalLimit() {
        return packRating(0, 0, 1, 0);
    }

    public final int getSecondMedalLimit() {
        return packRating(60, 1, 2, 2);
    }

    /**
     * The last mission opens none.
     */
    public final int getNextMission() {
        return 0;
    }

    public final Image getIcon() {
        return null;
    }
}
