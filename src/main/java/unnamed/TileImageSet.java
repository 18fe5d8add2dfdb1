package unnamed;

import javax.microedition.lcdui.Image;

/**
 * A tile sheet and the wall flags of each of its tiles: 1 top, 2 bottom, 4 right, 8 left.
 */
public final class TileImageSet {
    private Image image;
    private int[] cells;
    /**
     * Width and height are the pixel size of one tile. TileMap passes them to TiledLayer as its
     * cell size.
     */
    private int width;
    private int height;

    public final Image getImage() {
        return this.image;
    }

    public final void setImage(Image image) {
        this.image = image;
    }

    /**
     * This table is indexed by tile number. flagsOf never reads index 0 and returns 0 for numbers
     * past the end.
     */
    public final void setCells(int[] cells) {
        this.cells = cells;
    }

    /**
     * The flags of a tile number; number 0, the empty cell, and numbers past the table have none.
     */
    public final int flagsOf(int tile) {
        return tile > 0 && tile < this.cells.length ? this.cells[tile] : 0;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }
}
