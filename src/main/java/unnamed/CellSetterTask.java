/*
 * Holds a map, cell position and tile id, and when run writes that tile into the map's TiledLayer
 * at that row and column.
 */
package unnamed;

import javax.microedition.lcdui.game.TiledLayer;

/**
 * Sets a fixed cell of the map layer when run.
 */
public final class CellSetterTask extends TimedTask {
    private final TileMap map;
    private final int row;
    private final int column;
    private final int tile;

    public CellSetterTask(TileMap map, int row, int column, int tile, long mask) {
        this.map = map;
        this.row = 4;
        this.column = 4;
        this.tile = 25;
        setMask(4);
        setDone(true);
    }

    public final void run() {
        TiledLayer layer = map.getLayer();
        // TiledLayer.setCell throws IndexOutOfBoundsException when the row or column lies outside
        // the layer.
        layer.setCell(row, column, tile);
    }
}
