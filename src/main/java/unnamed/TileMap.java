/*
 * Paints a room's tiles with a TiledLayer and keeps, beside it, an array of wall flags for each
 * cell. setTile and applyTiles take the flags from the TileImageSet, while setWallFlags and
 * addCellFlags change them directly. Points, given in map or screen coordinates, are turned into
 * row-major cell indices. collidesRect tests a box against the map's edges and walls, and
 * cellsBlocked samples a line and checks each step from one cell to the next against the walls of
 * both cells. An overlay child of the map's full size is added muted.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.TiledLayer;

/**
 * A room's tiles and the walls along the sides of its cells. A wall is the line on a cell's side
 * given by its flags, 1 top, 2 bottom, 4 right and 8 left; cells are numbered row by row.
 */
public class TileMap extends UiComponent {
    private TiledLayer layer;
    private TileImageSet tiles;
    /**
     * Indexed [column][row], the same size as the layer.
     */
    private int[][] flags;
    private OverlayShape overlay = new OverlayShape();

    public TileMap(int width, int height, TileImageSet tiles) {
        this.tiles = tiles;
        this.layer = new TiledLayer(width, height, tiles.getImage(), tiles.getWidth(), tiles.getHeight());
        this.flags = new int[width][height];
        // Pixel size from the cell count, for example 10 by 8 cells of 16 pixels give 160 by 128.
        this.setSize(width * tiles.getWidth(), height * tiles.getHeight());
        // Shown only while another screen runs over the room.
        this.overlay.setSize(this.getWidth(), this.getHeight2());
        this.overlay.setMuted(true);
        this.addChild(this.overlay);
    }

    protected final void paintSelf(Graphics graphics) {
        this.layer.paint(graphics);
    }

    public final TiledLayer getLayer() {
        return this.layer;
    }

    public final OverlayShape getOverlay() {
        return this.overlay;
    }

    /**
     * Sets every cell's walls from its tile.
     */
    public void applyTiles() {
        for (int x = 0; x < this.layer.getColumns(); ++x) {
            for (int y = 0; y < this.layer.getRows(); ++y) {
                // Overwrites every cell, so flags set by setWallFlags or addCellFlags are lost
                // when this runs again.
                this.flags[x][y] = this.tiles.flagsOf(this.layer.getCell(x, y));
            }
        }
    }

    public final void setTile(int column, int row, int tile) {
        this.layer.setCell(column, row, tile);
        // Changing the tile also replaces any walls set on this cell by hand.
        this.flags[column][row] = this.tiles.flagsOf(tile);
    }

    public final int getWallFlags(int column, int row) {
        return this.flags[column][row];
    }

    public final void setWallFlags(int column, int row, int flags) {
        this.flags[column][row] = flags;
    }

    public final void addCellFlags(int column, int row, int flags) {
        // ORs the flags in, so walls already on the cell stay.
        this.flags[column][row] |= flags;
    }

    /**
     * -1 for a cell outside the map.
     */
    public final int getCellIndex(int column, int row) {
        if (column < 0 || row < 0 || column >= this.layer.getColumns() || row >= this.layer.getRows()) {
            return -1;
        }
        // With 20 columns, column 3 of row 2 is index 43.
        return row * this.layer.getColumns() + column;
    }

    /**
     * The cell under a point of the map, or of the screen when local is false.
     */
    public final int indexAt(int x, int y, boolean local) {
        if (!local) {
            // Turns screen coordinates into map coordinates.
            x -= this.getAbsoluteX();
            y -= this.getAbsoluteY();
        }
        // Checked before dividing, since integer division rounds toward zero and x = -5 with
        // 16-pixel cells would otherwise give column 0.
        if (x < 0 || y < 0) {
            return -1;
        }
        return this.getCellIndex(x / this.layer.getCellWidth(), y / this.layer.getCellHeight());
    }

    public final int columnOf(int index) {
        // Reverses getCellIndex: index 43 with 20 columns gives column 3 and row 2; -1 stays -1.
        return index < 0 ? -1 : index % this.layer.getColumns();
    }

    public final int rowOf(int index) {
        return index < 0 ? -1 : index / this.layer.getColumns();
    }

    public final int cellCenterX(int column) {
        // With 16-pixel cells, column 3 is centred at 56.
        return column * this.layer.getCellWidth() + this.layer.getCellWidth() / 2;
    }

    public final int cellCenterY(int row) {
        return row * this.layer.getCellHeight() + this.layer.getCellHeight() / 2;
    }

    /**
     * Whether a box crosses a wall or leaves the map.
     */
    public final boolean collidesRect(int left, int top, int width, int height, boolean local) {
        if (!local) {
            left -= this.getAbsoluteX();
            top -= this.getAbsoluteY();
        }
        int cellWidth = this.layer.getCellWidth();
        int cellHeight = this.layer.getCellHeight();
        // A box not wholly inside the map collides, which also keeps the loops below within the
        // flags array.
        if (left < 0 || top < 0 || left + width > this.getWidth() || top + height > this.getHeight2()) {
            return true;
        }
        // Visits each cell the box touches, up to its last pixel: left 10 and width 20 with
        // 16-pixel cells cover columns 0 and 1.
        for (int x = left / cellWidth; x <= (left + width - 1) / cellWidth; ++x) {
            for (int y = top / cellHeight; y <= (top + height - 1) / cellHeight; ++y) {
                int flags = this.flags[x][y];
                // A wall line blocks the box when the box has pixels on both sides of it.
                if ((flags & 1) != 0 && top < y * cellHeight) {
                    return true;
                }
                // The bottom wall of row 1 with 16-pixel cells lies at 32; a box from 20 to 36
                // crosses it.
                if ((flags & 2) != 0 && top + height > (y + 1) * cellHeight) {
                    return true;
                }
                if ((flags & 8) != 0 && left < x * cellWidth) {
                    return true;
                }
                if ((flags & 4) != 0 && left + width > (x + 1) * cellWidth) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whether a wall stands between two points: the line between them is followed cell by cell.
     */
    public final boolean cellsBlocked(int x1, int y1, int x2, int y2, boolean local) {
        // Sample points lie about two pixels apart along the longer axis: from (0,0) to (40,10)
        // gives 21 steps. The +1 gives one step even when the points are equal.
        int steps = Math.max(Math.abs(x2 - x1), Math.abs(y2 - y1)) / 2 + 1;
        // A start outside the map gives -1, reported as blocked on the first step.
        int column = this.columnOf(this.indexAt(x1, y1, local));
        int row = this.rowOf(this.indexAt(x1, y1, local));
        for (int i = 1; i <= steps; ++i) {
            // The last step, i equal to steps, lands exactly on the end point.
            int index = this.indexAt(x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps, local);
            if (index < 0 || column < 0) {
                return true;
            }
            int nextColumn = this.columnOf(index);
            int nextRow = this.rowOf(index);
            // A diagonal step is checked as a move across in the old row, then a move up or down
            // in the new column.
            if (nextColumn != column && this.wallBetween(column, row, nextColumn, row)) {
                return true;
            }
            if (nextRow != row && this.wallBetween(nextColumn, row, nextColumn, nextRow)) {
                return true;
            }
            column = nextColumn;
            row = nextRow;
        }
        return false;
    }

    /**
     * Only one axis is compared: columns first, rows just when the columns are equal. A wall
     * counts when either cell carries the flag on the shared side.
     */
    private boolean wallBetween(int column, int row, int nextColumn, int nextRow) {
        if (nextColumn > column) {
            return (this.flags[column][row] & 4) != 0 || (this.flags[nextColumn][row] & 8) != 0;
        }
        if (nextColumn < column) {
            return (this.flags[column][row] & 8) != 0 || (this.flags[nextColumn][row] & 4) != 0;
        }
        if (nextRow > row) {
            return (this.flags[column][row] & 2) != 0 || (this.flags[column][nextRow] & 1) != 0;
        }
        return nextRow < row && ((this.flags[column][row] & 1) != 0 || (this.flags[column][nextRow] & 2) != 0);
    }
}
