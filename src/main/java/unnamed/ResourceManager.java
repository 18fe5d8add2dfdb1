/*
 * Keeps one lazily created instance that caches loaded images by name and builds the font once.
 * Every image getter goes through loadImage, so repeated requests for a name return the same
 * cached Image. loadTileMap reads a text resource into rows of numbers, sizes a WallLayers from
 * them, copies each number into its layer and only then applies the tiles. A failed image or map
 * load becomes a RuntimeException that carries the name.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Image;

/**
 * Loads the suite's images, music paths, room maps and the font, all from one folder; each image
 * is loaded once.
 */
public final class ResourceManager {
    private static ResourceManager instance;

    private Hashtable images = new Hashtable();
    private FontSpec font;

    public static ResourceManager getInstance() {
        // Created on the first call; later calls return the same object and its caches.
        if (instance == null) {
            instance = new ResourceManager();
        }
        return instance;
    }

    /**
     * Callers add the extension themselves, as loadImage and loadTileMap do.
     */
    public static String resourcePath(String name) {
        return "/com/lanlevex/res/" + name;
    }

    /**
     * A missing image is an error of the suite, so it is thrown rather than returned as null.
     */
    public final Image loadImage(String name) {
        // A null here means the name has not been loaded yet.
        Image image = (Image) this.images.get(name);
        if (image == null) {
            try {
                image = Image.createImage(resourcePath(name + ".png"));
            } catch (IOException e) {
                throw new RuntimeException("No image " + name);
            }
            // Stored only after a successful load, so a missing name throws again on every call.
            this.images.put(name, image);
        }
        return image;
    }

    public final FontSpec getFont() {
        if (this.font == null) {
            this.font = new FontSpec();
        }
        return this.font;
    }

    public final Image getCheckbox() {
        return this.loadImage("checkbox");
    }

    public final Image getCursor() {
        return this.loadImage("cursor");
    }

    public final Image getItemsBig() {
        return this.loadImage("itemsBig");
    }

    public final Image getItemsSmall() {
        return this.loadImage("itemsSmall");
    }

    public final Image getEnemySprite() {
        return this.loadImage("enemySprite");
    }

    public final Image getEnemyBody() {
        return this.loadImage("enemyBody");
    }

    public final Image getDraggedBody() {
        return this.loadImage("draggedBody");
    }

    public final Image getDoor() {
        return this.loadImage("door");
    }

    public final Image getDoorNorth() {
        return this.loadImage("doorNorth");
    }

    /**
     * A map is a text file of rows of tile numbers split by spaces, one row a line.
     */
    public final WallLayers loadTileMap(String name, TileImageSet tiles) {
        Vector rows = new Vector();
        try {
            // A missing file gives a null stream, so the first read fails and lands in the catch
            // below.
            InputStream in = this.getClass().getResourceAsStream(resourcePath(name + ".txt"));
            Vector row = new Vector();
            // -1 means no digits are pending; 0 would be a real tile number.
            int value = -1;
            for (int ch = in.read(); ; ch = in.read()) {
                if (ch >= '0' && ch <= '9') {
                    // Digits build the number left to right: for "12 3", '1' gives 1, '2' gives
                    // 12, the space stores 12, and '3' gives 3, stored at end of file.
                    value = (value < 0 ? 0 : value * 10) + ch - '0';
                    continue;
                }
                // Any non-digit ends the number, so several spaces or a '\r' before the newline
                // add nothing.
                if (value >= 0) {
                    row.addElement(new Integer(value));
                    value = -1;
                }
                // Empty lines are skipped, and end of file closes a last row that has no newline.
                if ((ch == '\n' || ch == -1) && !row.isEmpty()) {
                    rows.addElement(row);
                    row = new Vector();
                }
                if (ch == -1) {
                    break;
                }
            }
            in.close();
        } catch (Exception e) {
            throw new RuntimeException("No map " + name);
        }
        // The first row sets the width: longer rows have their extra numbers ignored, and a
        // shorter row makes elementAt throw; a file with no numbers fails here.
        int width = ((Vector) rows.firstElement()).size();
        WallLayers map = new WallLayers(width, rows.size(), tiles);
        for (int y = 0; y < rows.size(); ++y) {
            for (int x = 0; x < width; ++x) {
                map.getLayer().setCell(x, y, ((Integer) ((Vector) rows.elementAt(y)).elementAt(x)).intValue());
            }
        }
        // Run after every cell is set, so the walls come from the final tiles.
        map.applyTiles();
        return map;
    }
}
