/*
 * Records a numeric progress value and three flags for started, finished and failed.
 */
package unnamed;

public final class ProgressState {
    private int    value;
    private boolean started;
    private boolean finished;
    private boolean failed;

    /** constructor */
    public ProgressState() {
        this.value    = 0;
        this.started  = false;
        this.finished = false;
        this.failed   = false;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final boolean isStarted() {
        return this.started;
    }

    /**
     * The boolean argument is not read, so each flag only moves from false to true and no method
     * clears it.
     */
    public final void start(boolean z) {
        this.started = true;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final void finish(boolean z) {
        this.finished = true;
    }

    public final boolean isFailed() {
        return this.failed;
    }

    public final void fail(boolean z) {
        this.failed = true;
    }
}
