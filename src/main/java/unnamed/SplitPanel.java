/*
 * Panel filled with colorB whose left half when vertical, or top half otherwise, is painted over
 * in colorA.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class SplitPanel extends UiComponent {

	/**
	 * Graphics.setColor(int) ignores the top byte, so the 0xff prefix has no effect.
	 */
	private int colorA = 0xffffffff;
	private int colorB = 0xffdddddd;
	private boolean vertical = false;

	protected void paintSelf(Graphics g) {
		g.setColor(colorB);
		g.fillRect(0, 0, getWidth(), getHeight2());
		g.setColor(colorA);
		if (vertical) {
			// Odd sizes round the half down: width 101 paints 50 pixels.
			g.fillRect(0, 0, getWidth() / 2, getHeight2());
		} else {
			g.fillRect(0, 0, getWidth(), getHeight2() / 2);
		}
	}

	public final int getColorA() {
		return colorA;
	}

	public final void setColorA(int colorA) {
		this.colorA = colorA;
	}

	public final int getColorB() {
		return colorB;
	}

	public final void setColorB(int colorB) {
		this.colorB = colorB;
	}

	public final void setVertical(boolean vertical) {
		this.vertical = vertical;
	}
}
