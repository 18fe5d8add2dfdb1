package unnamed;

//places an object in the tile grid when the task runs
public final class DelayedAction extends TimedTask {
    private final TileGrid grid;
    private final TimedTask action;

    private final int x, y;

    /**
     * The delay argument is not stored; the task runs on mask 8 and is removed after its first
     * run.
     */
    public DelayedAction(TileGrid grid, TimedTask action, int x, int y, long delay) {
        this.grid = grid;
        this.action = action;
        this.x = x;
        this.y = y;
        this.setDone(true);
        this.setMask(8L);
    }

    public final void run() {
        this.grid.addTask(this.action, this.x, this.y);
    }
}
