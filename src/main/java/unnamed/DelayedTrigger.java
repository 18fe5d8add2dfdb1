package unnamed;

/**
 * Takes away the tasks of a cell when it runs, so that what waited there happens no more.
 */
public final class DelayedTrigger extends TimedTask {
    private final TileGrid grid;
    private final int x;
    private final int y;

    public DelayedTrigger(TileGrid grid, int x, int y, long mask) {
        this.grid = grid;
        this.x = x;
        this.y = y;
        this.setMask(mask);
        this.setDone(true);
    }

    public final void run() {
        // The queue is looked up when this runs, so tasks added to the cell after this was made
        // are removed too.
        this.grid.removeQueue(this.grid.getQueue(this.x, this.y), this.x, this.y);
    }
}
