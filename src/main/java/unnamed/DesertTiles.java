/*
 * Loads the desert tile set image by passing its table through appendTable and then into
 * loadTileSet.
 */
package unnamed;

public abstract class DesertTiles extends WorldScreenBase {

    public final TileImageSet getTileSet() {
        // Desert tiles constant
        int[] desert = { 0, 1, 1, 1, 9, 5, 8, 4, 8, 4, 1, 0,
                         0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 4, 12,
                         0, 1, 1, 1, 9, 5, 8, 4, 8, 4, 1, 0,
                         0, 0, 0, 0, 0, 15, 15, 0, 0, 0, 4, 12,
                         1, 9, 5, 10, 6, 8, 4, 1, 15, 1, 0, 2,
                         9, 9, 0, 0, 0, 1, 1, 0, 0, 0, 4, 0 };

        // The table is handed over unchanged; its values are interpreted only by appendTable and
        // loadTileSet.
        return loadTileSet("tilessetDesert", appendTable(desert));
    }
}
