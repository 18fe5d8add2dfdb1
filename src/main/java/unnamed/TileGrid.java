package unnamed;

import java.util.Vector;

/**
 * Model of grid square spaces in the board.
 * Data is driven in other classes using this one
 * to retrieve the positions and cell elements.
 */
public final class TileGrid {
    /** The map of the board */
    private WallLayers map;

    /** The spatial positions holding a queue of tasks */
    private TaskQueue[][] queues;
    /** The spatial positions holding the ids of the placed pieces */
    private byte[][] tiles;
    /** The components displaying the placed pieces */
    private UiComponent[][] tileItems;
    /** The spatial positions of interactive cells */
    private CellEvent[][] events;
    /** The collection of added elements */
    private Vector levels;
    /** Container of the messages */
    private ActorState messages;

    /** The current cursor position */
    private int cursorY;
    private int cursorX;

    /** indicate if the board has been locked */
    private boolean locked;

    /** constructor */
    public TileGrid(WallLayers map) {
        this.levels = new Vector();
        this.messages = new ActorState();

        this.map = map;
        int mapWidth  = this.map.getLayer().getColumns();
        int mapHeight = this.map.getLayer().getRows();
        // All cell arrays are indexed [column][row] and sized from the map layer. Coordinates
        // outside the map throw ArrayIndexOutOfBoundsException.
        this.queues    = new TaskQueue[mapWidth][mapHeight];
        this.tiles     = new byte[mapWidth][mapHeight];
        this.tileItems = new UiComponent[mapWidth][mapHeight];
        this.events    = new CellEvent[mapWidth][mapHeight];
    }

    /*
     * Add a given task to a cell of the board.
     */
    public final void addTask(TimedTask task, int x, int y) {
        // The queue is created lazily on the first task for a cell.
        if (this.queues[x][y] == null) {
            this.queues[x][y] = new TaskQueue();
        }
        this.queues[x][y].addTask(task);
    }

    /*
     * Get the tasks list for the given board position.
     */
    public final TaskQueue getQueue(int x, int y) {
        // Returns null for a cell that has never had a task, or whose queue was removed.
        return this.queues[x][y];
    }

    /*
     * Deletes the task queue of the given board position.
     */
    public final void removeQueue(TaskQueue taskQueue, int x, int y) {
        // The cell's queue is cleared whatever queue is passed in.
        this.queues[x][y] = null;
    }

    /**
     * Set the position coordinates of the cursor.
     */
    public final void setCursor(int x, int y) {
        this.cursorX = x;
        this.cursorY = y;
    }

    /**
     * Get the game map cursor Y coordinate.
     */
    public final int getCursorY() {
        return this.cursorY;
    }

    /*
     * Get the game map cursor X coordinate.
     */
    public final int getCursorX() {
        return this.cursorX;
    }

    /*
     * Get the game map.
     */
    public final WallLayers getMap() {
        return this.map;
    }

    /*
     * Set/Place a tile over the game map position.
     */
    public final void placeTile(byte tileId, int x, int y) {
        // The id is stored, and a MedalIcon showing it is centred on the cell in layer B.
        this.tiles[x][y] = tileId;
        MedalIcon tile = new MedalIcon(tileId);
        this.tileItems[x][y] = tile;
        tile.setPosition(map.cellCenterX(x), map.cellCenterY(y));
        this.map.getLayerB().addChild(tile);
    }

    /*
     * Remove a tile piece from the game map.
     */
    public final void clearTile(int x, int y) {
        // Id 0 marks an empty cell. The stale component stays in tileItems after it is removed
        // from the layer.
        this.tiles[x][y] = 0;
        UiComponent item = this.tileItems[x][y];
        this.map.getLayerB().removeChild(item);
    }

    /*
     * Return the id of the tile located on the given cell position.
     */
    public final byte getTile(int x, int y) {
        // Returns 0 for a cell with no placed tile.
        return this.tiles[x][y];
    }

    /**
     * Get the event of the cell.
     */
    public final CellEvent getEvent(int x, int y) {
        // Returns null when no event is attached to the cell.
        return this.events[x][y];
    }

    /**
     * Set the event of the cell.
     */
    public final void setEvent(CellEvent cellEvent, int x, int y) {
        this.events[x][y] = cellEvent;
    }

    /**
     * Adds a new element to the collection.
     */
    public final void addLevel(LevelOptions levelOptions) {
        this.levels.addElement(levelOptions);
    }

    /**
     * Return the collection of added elements.
     */
    public final Vector getLevels() {
        // Returns the live vector, not a copy.
        return this.levels;
    }

    /**
     * Return true if the board is locked.
     */
    public final boolean isLocked() {
        return this.locked;
    }

    /**
     * Locks the board; it is never unlocked again.
     */
    public final void setLocked(boolean z) {
        // The argument is ignored, so the board can only ever be locked.
        this.locked = true;
    }

    /**
     * Returns the message container.
     */
    public final ActorState getMessages() {
        return this.messages;
    }

}
