package unnamed;

/**
 * Escape ship placed on the board, with the animations that take it away.
 */
public final class EscapeRoute extends AbstractInput {
    private SpriteItem ship;
    private TileGrid grid;
    private ThresholdTask onEscape;

    public EscapeRoute(TileGrid grid, ThresholdTask onEscape, int col, int row) {
        this.grid = grid;
        this.onEscape = onEscape;

        ship = new SpriteItem(ResourceManager.getInstance().loadImage("escapeShip"), 100, 65);
        ship.centerAnchor();
        // The anchor is centred horizontally, with y fixed at 27 inside the 100x65 frame.
        ship.setAnchor(ship.getAnchorX(), 27);

        WallLayers map = grid.getMap();
        int vX = map.cellCenterX(col);
        int vY = map.cellCenterY(row);
        ship.setPosition(vX, vY);
        map.getLayerA().addChild(ship);

        // Trigger placed on the cell above the ship
        BoardTickTask trigger = new BoardTickTask(this);
        trigger.setMask(1L);
        trigger.setDone(true);
        grid.addTask(trigger, col, row - 1);
        // Set the tile of the cells covered by the ship
        useCell(grid.getMap().getCellIndex(col, row));
        useCell(grid.getMap().getCellIndex(col - 1, row));
        useCell(grid.getMap().getCellIndex(col + 1, row));
        useCell(grid.getMap().getCellIndex(col, row + 1));
        useCell(grid.getMap().getCellIndex(col - 1, row + 1));
        useCell(grid.getMap().getCellIndex(col + 1, row + 1));
    }

    private void useCell(int index) {
        if (index != -1) {
            TileMap tileMap = grid.getMap();
            tileMap.setTile(tileMap.columnOf(index), tileMap.rowOf(index), 15);
        }
    }

    /**
     * Plays frames 1 to 4 of the ship.
     */
    static void addGuardAction(EscapeRoute route) {
        // Frames 1 to 4 at speed 10. BoardStepAction is attached to the animation, and the message
        // target is set to the ship.
        final FrameRangeAnimation animation = new FrameRangeAnimation(route.ship, 1, 4);
        animation.setDelaySecond(3);
        animation.setSpeed(10);
        animation.setRepeatLimit(0);
        animation.setListener(new BoardStepAction(route));
        route.grid.getMessages().setTarget(route.ship);
        route.getScreen().addComponent(animation);
    }

    /**
     * Moves the ship a little up and to the right.
     */
    static void addDoorAction(EscapeRoute route) {
        final Camera camera = new Camera(route.ship);
        // Moves 10 px right and 15 px up, with BoardRefreshAction attached to the camera.
        camera.moveBy(10, -15);
        camera.setFrameCount(25);
        camera.setListener(new BoardRefreshAction(route));
        route.getScreen().addComponent(camera);
    }

    /**
     * Plays frames 5 to 7 and moves the ship away to the right.
     */
    static void addAlarmAction(EscapeRoute route) {
        // Frames 5 to 7 play while the camera moves the ship 400 px right, with BoardResetAction
        // attached to the camera.
        final FrameRangeAnimation animation = new FrameRangeAnimation(route.ship, 5, 7);
        animation.setDelayFirst(2);
        animation.setRepeatLimit(0);
        route.getScreen().addComponent(animation);

        final Camera camera = new Camera(route.ship);
        camera.moveBy(400, 0);
        camera.setFrameCount(30);
        camera.setListener(new BoardResetAction(route));
        route.getScreen().addComponent(camera);
    }

    /**
     * Runs the escape task.
     */
    static void runEscape(EscapeRoute route) {
        // Runs the task given to the constructor.
        route.onEscape.run();
    }
}
