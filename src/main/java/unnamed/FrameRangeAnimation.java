/*
 * Animates a SpriteItem's sprite on FrameSequence timing. Each frame list is handed to the sprite
 * as its frame sequence, and its length becomes the frame count. Each index that FrameSequence
 * reports is passed on to setFrame.
 */
package unnamed;

public class FrameRangeAnimation extends FrameSequence {
    private SpriteItem sprite;

    public FrameRangeAnimation(SpriteItem sprite) {
        this.sprite = sprite;
        this.setTarget(sprite);
    }

    public FrameRangeAnimation(SpriteItem sprite, int[] frames) {
        this(sprite);
        this.applyFrames(frames);
        this.setRepeatLimit(UNLIMITED);
    }

    public FrameRangeAnimation(SpriteItem sprite, int a, int b) {
        this(sprite, rangeOf(a, b));
    }

    /**
     * Builds the inclusive run from a to b, so 3 and 6 give {3, 4, 5, 6}. If b is a - 1 the array
     * is empty, and any lower b gives a negative size and throws.
     */
    private static int[] rangeOf(int a, int b) {
        int[] frames = new int[b - a + 1];

        for (int i = 0; i < frames.length; ++i) {
            frames[i] = a + i;
        }

        return frames;
    }

    public final void setFrames(int[] frames) {
        this.applyFrames(frames);
    }

    public final void setFrameRange(int a, int b) {
        this.applyFrames(rangeOf(a, b));
    }

    /**
     * onShow runs after the count is set, so changing frames rewinds the index, the repeat count
     * and the start delay.
     */
    private void applyFrames(int[] frames) {
        this.sprite.getSprite().setFrameSequence(frames);
        this.setFrameCount(frames.length);
        this.onShow();
    }

    public final void onFrameChange(int frame) {
        this.sprite.getSprite().setFrame(frame);
    }
}
