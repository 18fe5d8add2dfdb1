package unnamed;

/**
 * Callback that handles a click on a grid cell and opens the computer scene.
 */
final class TileClickListener implements IntCallback
{
    /**
     * Runs when a grid cell is clicked: fires the cell, opens the computer scene, then runs the
     * cell's tasks.
     */
    private final TileGrid grid;
    private final int column;
    private final int row;
    private final ComputerScene computer;
    
    TileClickListener(ComputerScene computer, TileGrid grid, int column,
            int row)
    {
        this.computer = computer;
        this.grid = grid;
        this.column = column;
        this.row = row;
    }

    public final void accept(int value)
    {
        /* Notify the grid about the cell. */
        this.grid.setEvent(null, this.column, this.row);
        ComputerScene.openComputer(this.computer);
        /* Run the cell's tasks, if there are any. */
        TaskQueue actions;
        actions = this.grid.getQueue(this.column, this.row);
        // Cells without tasks give null, and then nothing more runs.
        if (actions != null)
            actions.runTasks(8L);
    }
}
