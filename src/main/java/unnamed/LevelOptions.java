package unnamed;

import java.util.Vector;

/**
 * A guard: his cell, the way he faces, the steps of his route, his sprite, and whether he was
 * knocked out, taken away or paralyzed.
 */
public final class LevelOptions {
    /**
     * Cell coordinates, read back through getCellColumn and getCellRow.
     */
    private int column;
    private int row;
    private int direction;
    /**
     * Route steps in the order they were added. getSteps returns this same Vector, so changes made
     * through it change the route.
     */
    private Vector steps = new Vector();
    private SpriteItem sprite;
    private boolean hit;
    /**
     * Guards start visible; only setVisible hides them.
     */
    private boolean visible = true;
    private boolean paralyzed;

    public final void setPosition(int column, int row) {
        this.column = column;
        this.row = row;
    }

    public final int getCellColumn() {
        return this.column;
    }

    public final int getCellRow() {
        return this.row;
    }

    /**
     * Direction flags: 1 up, 2 down, 4 right, 8 left, two of them for a diagonal.
     */
    public final int getDirectionMask() {
        return this.direction;
    }

    /**
     * Stored as given, with no check that the flags form a single way or a diagonal.
     */
    public final void setDirection(int direction) {
        this.direction = direction;
    }

    public final Vector getSteps() {
        return this.steps;
    }

    public final void addEntry(Position step) {
        this.steps.addElement(step);
    }

    public final SpriteItem getSprite() {
        return this.sprite;
    }

    public final void setCursor(SpriteItem sprite) {
        this.sprite = sprite;
    }

    public final void setHit(boolean hit) {
        this.hit = hit;
    }

    /**
     * Hidden while carried, or for good once shot down by the devastator.
     */
    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setParalyzed(boolean paralyzed) {
        this.paralyzed = paralyzed;
    }

    /**
     * A paralyzed guard stands still and sees nothing.
     */
    public final boolean isAnimating() {
        // A knocked-out guard never counts here, even when the paralyzed flag is set.
        return this.paralyzed && !this.hit;
    }

    /**
     * Knocked out: he no longer walks or looks.
     */
    public final boolean isReady() {
        return this.hit;
    }

    /**
     * A knocked-out guard lies on the floor, where he can be walked over.
     */
    public final boolean isFixed() {
        // Reads the same flag as isReady, so the two always agree.
        return this.hit;
    }

    /**
     * His body lies where it can be seen and grabbed.
     */
    public final boolean isSelectable() {
        // Needs both knocked out and visible, so a body that has been carried off or shot down
        // cannot be grabbed.
        return this.hit && this.visible;
    }
}
