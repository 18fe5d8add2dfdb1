/*
 * Pairs the level action triggered from a board cell with a step number.
 */
package unnamed;

/**
 * Event attached to a board cell.
 */
public final class CellEvent {
    private LevelInfo target;
    /**
     * DocumentsObjective sets this to 1.
     */
    private int step;

    public final LevelInfo getTarget() {
        return this.target;
    }

    public final void setTarget(LevelInfo level) {
        this.target = level;
    }

    public final int getStep() {
        return this.step;
    }

    public final void setStep(int i) {
        this.step = i;
    }
}
