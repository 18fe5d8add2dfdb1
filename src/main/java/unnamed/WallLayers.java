/*
 * A TileMap that owns seven child UiComponents, added in order A to G after the borders are
 * marked. It flags the map's outer cells by edge: 8 for the left column, 4 for the right, 1 for
 * the top row and 2 for the bottom. applyTiles runs the marking again after the superclass step.
 */
package unnamed;

public final class WallLayers extends TileMap {
    private UiComponent layerA = new UiComponent();
    private UiComponent layerB = new UiComponent();
    private UiComponent layerC = new UiComponent();
    private UiComponent layerD = new UiComponent();
    private UiComponent layerE = new UiComponent();
    private UiComponent layerF = new UiComponent();
    private UiComponent layerG = new UiComponent();

    public WallLayers(int width, int height, TileImageSet tileSet) {
        super(width, height, tileSet);
        this.buildBorders();
        this.addChild(this.layerA);
        this.addChild(this.layerB);
        this.addChild(this.layerC);
        this.addChild(this.layerD);
        this.addChild(this.layerE);
        this.addChild(this.layerF);
        this.addChild(this.layerG);
    }

    /**
     * Corner cells get two flags, so (0, 0) receives both 8 and 1. On a map one column wide, every
     * cell receives both 8 and 4.
     */
    private void buildBorders() {
        int width = this.getLayer().getColumns();
        int height = this.getLayer().getRows();

        for(int x = 0; x < width; ++x) {
            for(int y = 0; y < height; ++y) {
                if (x == 0) {
                    this.addCellFlags(x, y, 8);
                }

                if (x == width - 1) {
                    this.addCellFlags(x, y, 4);
                }

                if (y == 0) {
                    this.addCellFlags(x, y, 1);
                }

                if (y == height - 1) {
                    this.addCellFlags(x, y, 2);
                }
            }
        }

    }

    public final UiComponent getLayerD() {
        return this.layerD;
    }

    public final UiComponent getLayerC() {
        return this.layerC;
    }

    public final UiComponent getLayerB() {
        return this.layerB;
    }

    public final UiComponent getLayerA() {
        return this.layerA;
    }

    public final UiComponent getLayerF() {
        return this.layerF;
    }

    public final UiComponent getLayerG() {
        return this.layerG;
    }

    public final void applyTiles() {
        super.applyTiles();
        // Runs after super.applyTiles, so the border flags are added on top of whatever that step
        // set.
        this.buildBorders();
    }

    public final UiComponent getLayerE() {
        return this.layerE;
    }
}
