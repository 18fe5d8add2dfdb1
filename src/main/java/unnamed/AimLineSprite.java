/*
 * Draws a line from the component's origin to the setTarget point, with a filled dot at that
 * point.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class AimLineSprite extends UiComponent {
	private int targetX;
	private int targetY;

	public final void setTarget(int targetX, int targetY) {
		this.targetX = targetX;
		this.targetY = targetY;
	}

	protected final void paintSelf(Graphics graphics) {
		graphics.setColor(255, 200, 0);
		graphics.drawLine(0, 0, this.targetX, this.targetY);
		// Offsetting the 6-pixel circle by 3 centres it on the target.
		graphics.fillArc(this.targetX - 3, this.targetY - 3, 6, 6, 0, 360);
	}
}
