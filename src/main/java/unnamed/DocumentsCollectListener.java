/*
 * Runs when the documents action on a desk cell fires, advancing the desk sprite, clearing the
 * cell's event, running the cell's queued tasks and then showing the documents message.
 */
package unnamed;

/**
 * Collects the documents from the desk placed on a board cell.
 */
final class DocumentsCollectListener implements IntCallback {

    private final SpriteItem sprite;
    private final TileGrid grid;
    private final int column;
    private final int row;
    private final DocumentsObjective objective;

    DocumentsCollectListener(DocumentsObjective objective, SpriteItem sprite, TileGrid grid, int column, int row) {
        this.objective = objective;
        this.sprite = sprite;
        this.grid = grid;
        this.column = column;
        this.row = row;
    }

    public final void accept(int i) {
        this.sprite.getSprite().nextFrame();
        // Clearing the event stops the documents from being collected a second time.
        this.grid.setEvent(null, this.column, this.row);
        TaskQueue queueBoard = this.grid.getQueue(this.column, this.row);
        if (queueBoard != null) {
            // Only a cell that has a queue runs tasks here, and only those matching mask 8.
            queueBoard.runTasks(8L);
        }
        DocumentsObjective.showDocumentsMessage(this.objective);
    }
}
