/*
 * Answers with fixed values for whatever runs the mission: fresh stats, name, music, map path,
 * room count and medal limits. buildRoom fills its only room with a few placements and one
 * message.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Mission 4, DESERT OPERATION: one room on the desert tiles.
 */
public final class DesertLevel extends DesertTiles {

    /**
     * A new PlayerStats on each call, so a started mission shares no stats with an earlier run.
     */
    public final PlayerStats getMapState() {
        return new PlayerStats();
    }

    public final String getName() {
        return "DESERT OPERATION";
    }

    public final TileImageSet getLayout() {
        return getTileSet();
    }

    public final String getMusicName() {
        return "musicGardenLevel";
    }

    /**
     * The room index is ignored, which holds only while getRoomCount returns 1.
     */
    public final String getMapName(int room) {
        return "leveldesert/Map1";
    }

    public final int getRoomCount() {
        return 1;
    }

    public final void buildRoom(int room) {
        setOrigin(0, 8);
        placeSprite(9, 1);
        placeTile((byte) 6, 4, 8);
        // The calls apply in order to the object createMessage returns: start 8, then 90 for each
        // turn.
        createMessage(7, 5).setStart(8).setDuration(90).turnRight(90).setDuration(90).turnLeft(90);
    }

    public final int getFirstMedalLimit() {
        return packRating(0, 0, 1, 0);
    }

    public final int getSecondMedalLimit() {
        return packRating(60, 1, 2, 2);
    }

    /**
     * Opens mission 5.
     */
    public final int getNextMission() {
        return 5;
    }

    /**
     * No icon, so the briefing for this mission is built with null.
     */
    public final Image getIcon() {
        return null;
    }
}
