/*
 * Defines a one-room level: it starts from a fresh PlayerStats, loads its tile set from the vault
 * folder with the default table, and builds that room by setting an origin, placing a sprite and a
 * tile, and creating a message. The message gets a chained sequence: a start, then twice a
 * direction 8 with duration 60 followed by a half turn, first right and then left.
 */
package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Mission 2, TIDIRIUMDIUM IV: one room, where the paralyzer lies.
 */
public final class VaultLevel extends WorldScreenBase {

    public final PlayerStats getMapState() {
        return new PlayerStats();
    }

    public final String getName() {
        return "TIDIRIUMDIUM IV";
    }

    public final TileImageSet getLayout() {
        return loadTileSet("levelvault/tilessetVault", getDefaultTable());
    }

    public final String getMusicName() {
        return "musicLevel1";
    }

    /**
     * The room index is ignored, so every index gives the same map; with a room count of 1, only
     * index 0 is built.
     */
    public final String getMapName(int room) {
        return "levelvault/Map1";
    }

    public final int getRoomCount() {
        return 1;
    }

    public final void buildRoom(int room) {
        setOrigin(0, 4);
        placeSprite(9, 4);
        placeTile((byte) 3, 2, 1);
        createMessage(5, 0).setStart(2).setDirection(8).setDuration(60).turnRight(180).setDirection(8)
                .setDuration(60).turnLeft(180);
    }

    public final int getFirstMedalLimit() {
        return packRating(0, 0, 1, 0);
    }

    public final int getSecondMedalLimit() {
        return packRating(60, 1, 2, 2);
    }

    /**
     * Opens mission 3.
     */
    public final int getNextMission() {
        return 3;
    }

    public final Image getIcon() {
        return null;
    }
}
