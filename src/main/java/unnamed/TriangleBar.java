package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TriangleBar extends UiComponent {
    protected final void paintSelf(Graphics g) {
        // Triangle on the left edge followed by a filled rectangle
        g.setColor(0x32046);
        // A 45 px triangle is followed by a rectangle filling the rest of the width.
        g.fillTriangle(0, this.getHeight2(), 45, 0, 45, this.getHeight2());
        g.fillRect(45, 0, this.getWidth() - 45, this.getHeight2());
    }
}
