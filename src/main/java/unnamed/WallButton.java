package unnamed;

/**
 * A button in one wall of a cell: facing that wall, the player can push it, which runs the cell's
 * tasks that wait for mask 8.
 */
public final class WallButton extends AbstractInput implements IntCallback {
    private final TileGrid grid;
    private final int column;
    private final int row;

    public WallButton(TileGrid grid, int column, int row, int direction) {
        this.grid = grid;
        this.column = column;
        this.row = row;
        LevelInfo info = new LevelInfo();
        info.setName("PUSH BUTTON");
        info.setMap(this);
        CellEvent event = new CellEvent();
        event.setStep(direction);
        event.setTarget(info);
        // The direction is stored as the event's step on this cell.
        grid.setEvent(event, column, row);
    }

    /**
     * The value is ignored. A cell with no task queue makes the push do nothing.
     */
    public final void accept(int value) {
        TaskQueue tasks = this.grid.getQueue(this.column, this.row);
        if (tasks != null) {
            tasks.runTasks(8L);
        }
    }
}
