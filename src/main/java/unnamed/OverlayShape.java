package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Darkens what lies under it by half, unless it is muted.
 */
public final class OverlayShape extends UiComponent {
    private static Image shade;
    private boolean muted;

    public final void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * Tiles a small half-clear black image over the whole shape.
     */
    protected final void paintSelf(Graphics graphics) {
        if (this.muted) {
            return;
        }
        // The shade is built on first paint and shared by every overlay.
        if (shade == null) {
            int[] pixels = new int[16 * 16];
            for (int i = 0; i < pixels.length; ++i) {
                pixels[i] = 0x80000000;
            }
            shade = Image.createRGBImage(pixels, 16, 16, true);
        }
        for (int x = 0; x < this.getWidth(); x += 16) {
            for (int y = 0; y < this.getHeight2(); y += 16) {
                // Tiles at the right and bottom edges are cut to fit; a shape 40 wide draws tiles
                // 16, 16 and 8 wide.
                graphics.drawRegion(shade, 0, 0, Math.min(16, this.getWidth() - x), Math.min(16, this.getHeight2() - y),
                        0, x, y, Graphics.TOP | Graphics.LEFT);
            }
        }
    }
}
