package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A rectangle of one colour: its outline only, or filled when the outline is turned off.
 */
public final class RectShape extends UiComponent {
    private Color color = new Color(0xFFFFFFFF);
    private boolean outline = true;

    public final void setColor(Color color) {
        this.color = color;
    }

    public final void setOutline(boolean outline) {
        this.outline = outline;
    }

    protected final void paintSelf(Graphics graphics) {
        // Only the RGB part is used; the alpha byte is dropped.
        graphics.setColor(this.color.getArgb() & 0xFFFFFF);
        if (this.outline) {
            // One is subtracted so that the right and bottom edges of the outline fall inside the
            // size.
            graphics.drawRect(0, 0, this.getWidth() - 1, this.getHeight2() - 1);
        } else {
            graphics.fillRect(0, 0, this.getWidth(), this.getHeight2());
        }
    }
}
