package unnamed;

/**
 * What a figure on the board sees and reaches in the way it faces (1 up, 2 down, 4 right, 8 left,
 * two of them for a diagonal).
 */
public abstract class DirectionChecker extends AbstractInput {
    /**
     * How far a figure sees, in pixels: four cells.
     */
    private static final int RANGE = 96;

    private TileGrid grid;

    public DirectionChecker(TileGrid grid) {
        this.grid = grid;
    }

    /**
     * Whether a point lies ahead in the given direction: within 45 degrees of it, or in the
     * quarter between the two ways of a diagonal.
     */
    private static boolean ahead(int dx, int dy, int direction) {
        boolean up = (direction & 1) != 0;
        boolean down = (direction & 2) != 0;
        boolean right = (direction & 4) != 0;
        boolean left = (direction & 8) != 0;
        // With up and down both set, up wins; with left and right both set, left wins.
        if ((up || down) && (left || right)) {
            return (up ? dy <= 0 : dy >= 0) && (left ? dx <= 0 : dx >= 0);
        }
        if (up || down) {
            // Facing up, a point 5 up and 3 across is ahead, since 5 >= 3. A point at exactly 45
            // degrees also counts.
            return (up ? -dy : dy) >= Math.abs(dx);
        }
        if (left || right) {
            return (left ? -dx : dx) >= Math.abs(dy);
        }
        // A direction of 0 sees nothing.
        return false;
    }

    /**
     * A target is in sight when it lies ahead within range and no wall stands between the two.
     */
    public final boolean isInSight(SpriteItem viewer, int direction, UiComponent target) {
        // A target on the viewer's own point gives dx = dy = 0, which counts as ahead in every
        // direction.
        int dx = target.getX() - viewer.getX();
        int dy = target.getY() - viewer.getY();
        // Squared distances avoid a square root: 96 squared is 9216. The wall test runs last, only
        // for points already in range and ahead.
        return dx * dx + dy * dy <= RANGE * RANGE && ahead(dx, dy, direction)
                && !this.grid.getMap().cellsBlocked(viewer.getX(), viewer.getY(), target.getX(), target.getY(), true);
    }
}
