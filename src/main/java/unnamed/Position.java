package unnamed;

/**
 * One step of a guard's route: the kind of step in x and its argument in y.
 */
public final class Position {
    /**
     * Both start at 0 until they are set.
     */
    private int x;
    private int y;

    public final int getX() {
        return this.x;
    }

    public final void setX(int x) {
        this.x = x;
    }

    public final int getY() {
        return this.y;
    }

    public final void setY(int y) {
        this.y = y;
    }
}
