/*
 * Draws a green diagonal line from the top-left to the bottom-right corner.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class GreenLine extends UiComponent {

	protected final void paintSelf(Graphics g) {
		g.setColor(100, 255, 100);
		g.drawLine(0, 0, getWidth(), getHeight2());
	}
}
