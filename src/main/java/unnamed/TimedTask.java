/*
 * Base for runnable tasks that carry a done flag and a bit mask. TaskQueue runs a task when its
 * mask shares a bit with the requested one and drops it once done.
 */
package unnamed;

public abstract class TimedTask implements Runnable {
    private boolean done = false;
    private boolean cancelled = false;
    private long mask = 0L;

    public final boolean isDone() {
        return this.done;
    }

    public final void setDone(boolean done) {
        this.done = done;
    }

    public final long getMask() {
        return this.mask;
    }

    public final void setMask(long mask) {
        this.mask = mask;
    }

    public abstract void run();
}
