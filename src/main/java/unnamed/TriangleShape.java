/*
 * Paints a red shape: a rectangle up to 45 pixels from the right edge, then a triangle there that
 * widens toward the bottom, giving a slanted right side.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TriangleShape extends UiComponent {

	protected final void paintSelf(Graphics g) {
		g.setColor(0xB60000);
		int x1 = getWidth() - 45;
		g.fillRect(0, 0, x1, getHeight2());
		g.fillTriangle(x1, 0, x1, getHeight2(), x1 + 45, getHeight2());
	}
}
