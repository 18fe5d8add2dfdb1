package unnamed;

/**
 * Draws a marker over the current target.
 */
public final class TargetMarker extends AbstractInput implements Refreshable {
    private LevelOptions target;
    private SpriteItem marker;

    /** Creates the hidden marker and adds it to the board map */
    public TargetMarker(TileGrid board) {
        // The marker uses 24x24 frames, is centred on its anchor and drawn on layer F above the
        // board.
        marker = new SpriteItem(ResourceManager.getInstance().loadImage("target"), 24, 24);
        marker.centerAnchor();
        marker.setVisible(false);
        board.getMap().getLayerF().addChild(marker);
    }

    /**
     * Starts the marker frame animation.
     */
    public final void onEnter() {
        // Frames 0 to 5 loop forever once shown.
        FrameRangeAnimation anim = new FrameRangeAnimation(marker);
        anim.setFrameRange(0, 5);
        anim.setDelaySecond(1);
        anim.setDelayFirst(1);
        anim.setRepeatLimit(FrameSequence.UNLIMITED);
        getScreen().addComponent(anim);
    }

    /**
     * Moves the marker to the target, or hides it when there is none.
     */
    public final void refresh() {
        // A null target hides the marker; otherwise it follows the target view's position.
        if (target == null) {
            marker.setVisible(false);
            return;
        }

        marker.setVisible(true);
        marker.setPosition(target.getSprite().getX(),
                target.getSprite().getY());
    }

    /* Method used to change marker target item */
    public final void setTarget(LevelOptions target) {
        this.target = target;
    }

}
