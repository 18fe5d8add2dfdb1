package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * UI component that displays a Sprite.
 */
public class SpriteItem extends UiComponent {
    private Sprite sprite;

    /**
     * @param image Source sprite image.
     */
    public SpriteItem(Image image) {
        this.sprite = new Sprite(image);
    }

    /**
     * Constructor.
     * @param image Source sprite image containing the frames.
     * @param frameWidth Width of a single animation frame.
     * @param frameHeight Height of a single frame.
     */
    public SpriteItem(Image image, int frameWidth, int frameHeight) {
        this.sprite = new Sprite(image, frameWidth, frameHeight);
    }

    /**
     * Paints the current frame.
     */
    protected final void paintSelf(Graphics g) {
        // With no sprite, nothing is painted and the sizes fall back to the superclass.
        if (this.sprite != null) {
            this.sprite.paint(g);
        }
    }

    public final int getWidth() {
        if (this.sprite != null) {
            // With frames, this is the width of one frame, not of the whole image.
            return this.sprite.getWidth();
        }
        return super.getWidth();
    }

    public final int getHeight2() {
        if (this.sprite != null) {
            return this.sprite.getHeight();
        }
        return super.getHeight2();
    }

    /**
     * Get the backing sprite for manipulation.
     */
    public final Sprite getSprite() {
        return this.sprite;
    }

}
