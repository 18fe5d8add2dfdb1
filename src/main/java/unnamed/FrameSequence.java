/*
 * Steps a frame animation by one tick per onHide call and reports frame indexes to the subclass
 * through onFrameChange. onShow rewinds it. After that, each tick either counts down the current
 * hold or reports the frame at the index and moves on. When a pass ends, its repeat is counted.
 * Once the count passes the limit, the sequence finishes through end or notifyListener, unless the
 * limit is UNLIMITED, in which case it restarts at index 0 after the restart delay.
 */
package unnamed;

public abstract class FrameSequence extends BaseScreen {
    public static int UNLIMITED = -1;

    private int repeatLimit = 0;
    private boolean playing = false;
    private boolean reverse = false;
    private int startDelay = 0;
    private int restartDelay = 0;
    private int frameDelay = 0;
    private int edgeDelay = 0;
    private int frameCount = 0;

    private boolean looping = true;
    private boolean paused = false;
    private int delayCounter = 0;

    private int frameIndex = 0;
    private int repeatCount = 0;
    private int direction = 1;
    private boolean finished = false;

    public FrameSequence() {
    }

    public final void onHide() {
        super.onHide();
        // A finished or paused sequence neither counts down nor reports frames.
        if (!this.finished && !this.paused) {
            if (this.delayCounter <= 0) {
                // With three frames moving forward, index 2 is the edge, so the last frame gets
                // edgeDelay as its countdown instead of frameDelay.
                boolean atEdge = this.frameIndex == this.frameCount - 1 && this.direction > 0 || this.frameIndex == 0 && this.direction < 0;
                // Skips reporting when the index is already outside the frames, as with a frame
                // count of 0.
                if (!this.isOutOfRange()) {
                    if (atEdge) {
                        this.delayCounter = this.edgeDelay;
                    } else {
                        this.delayCounter = this.frameDelay;
                    }

                    this.onFrameChange(this.frameIndex);
                    this.frameIndex += this.direction;
                }
            } else {
                --this.delayCounter;
            }

            // A pass is counted only after the last hold has run out. With repeatLimit 0, the
            // first pass makes repeatCount 1 and finishes. With a limit of 2, the third pass
            // finishes.
            if (this.isOutOfRange() && this.delayCounter <= 0) {
                ++this.repeatCount;
                if (this.repeatCount > this.repeatLimit) {
                    if (this.repeatLimit != UNLIMITED) {
                        // With reverse set, frame 0 is reported once more on finishing.
                        if (this.reverse) {
                            this.onFrameChange(0);
                        }

                        if (this.looping) {
                            this.end();
                        } else {
                            this.notifyListener();
                        }

                        this.finished = true;
                        return;
                    }
                }

                this.delayCounter = this.restartDelay;
                this.frameIndex = 0;
            }

        }
    }

    private boolean isOutOfRange() {
        return this.frameIndex >= this.frameCount || this.frameIndex < 0;
    }

    public final void onShow() {
        this.delayCounter = this.startDelay;
        this.frameIndex = 0;
        this.repeatCount = 0;
        this.direction = 1;
        this.finished = false;
    }

    public abstract void onFrameChange(int frame);

    public final int getRepeatCount() {
        return this.repeatLimit;
    }

    public final void setRepeatLimit(int repeatLimit) {
        this.repeatLimit = repeatLimit;
    }

    public final void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    public final void setDelayFirst(int delay) {
        this.restartDelay = delay;
    }

    public final void setDelaySecond(int delay) {
        this.frameDelay = delay;
    }

    public final int getFrameCount() {
        return this.frameCount;
    }

    public final void setFrameCount(int count) {
        this.frameCount = count;
    }

    /**
     * While the index is 0 the running counter is reset as well, so a delay set right after onShow
     * applies to the first frame.
     */
    public final void setStartDelay(int delay) {
        this.startDelay = delay;
        if (this.frameIndex == 0) {
            this.delayCounter = delay;
        }

    }

    public final void setSpeed(int delay) {
        this.edgeDelay = delay;
    }

    public final void setLoopFlag(boolean looping) {
        this.looping = looping;
    }

    public final void setPausedFlag(boolean paused) {
        this.paused = paused;
    }
}
