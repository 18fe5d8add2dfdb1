/*
 * Places a desk sprite at the centre of a board cell and attaches a "GET DOCUMENTS" event to that
 * cell. When the event fires, DocumentsCollectListener calls showDocumentsMessage, which shows a
 * message naming the exit held by this objective.
 */
package unnamed;

/**
 * Desk with evidence documents that can be collected on the board.
 */
public final class DocumentsObjective extends AbstractInput {
    private String exitName;

    public DocumentsObjective(TileGrid grid, int x, int y, String exitName) {
        this.exitName = exitName;

        // The desk image is cut into 24x24 frames; collecting the documents moves it to the next
        // frame.
        final SpriteItem desk = new SpriteItem(ResourceManager.getInstance().loadImage("deskWithEvidences"), 24, 24);
        desk.centerAnchor();
        WallLayers map = grid.getMap();
        desk.setPosition(map.cellCenterX(x), map.cellCenterY(y));
        map.getLayerA().addChild(desk);

        // Action that collects the documents
        LevelInfo docsTarget = new LevelInfo();
        docsTarget.setName("GET DOCUMENTS");
        // The listener receives this objective, so its message can name the exit given here.
        docsTarget.setMap(new DocumentsCollectListener(this, desk, grid, x, y));

        // Attach the action to the desk cell
        final CellEvent cellEvent = new CellEvent();
        cellEvent.setStep(1);
        cellEvent.setTarget(docsTarget);
        grid.setEvent(cellEvent, x, y);
    }

    static void showDocumentsMessage(DocumentsObjective documentsObjective) {
        final SpriteItem doc = new SpriteItem(ResourceManager.getInstance().loadImage("evidencesDocuments"));

        // For example, an exitName of "base" yields "You got the evidences. Now leave the base!".
        String message = "You got the evidences. Now leave the "
            + documentsObjective.exitName + "!";
        MessageScreen screen = new MessageScreen(message, doc, documentsObjective.getScreen().getStage());
        documentsObjective.getScreen().addComponent(screen);
    }
}
