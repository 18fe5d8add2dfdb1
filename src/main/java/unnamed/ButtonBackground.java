/*
 * Paints a button as a dark rounded frame, an inner fill and a darker band whose colours and top
 * edge depend on state.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ButtonBackground extends UiComponent {

	private byte state = 0;

	protected final void paintSelf(Graphics g) {
		g.setColor(0x152c4f);
		g.fillRoundRect(0, 0, getWidth(), getHeight2(), 5, 5);
		int top = getHeight2() / 2;
		int c1 = 0x396490;
		int c2 = 0x1c2d48;
		// States 1 and 2 share brighter colours, and 2 also starts the band at y 3 instead of
		// mid-height; any other value keeps the defaults.
		switch (state) {
			case 1:
				c1 = 0x3c7bbd;
				c2 = 0x284a80;
				break;
			case 2:
				c1 = 0x3c7bbd;
				c2 = 0x284a80;
				top = 3;
				break;
		}
		g.setColor(c1);
		g.fillRect(2, 2, getWidth() - 4, getHeight2() - 4);

		g.setColor(c2);
		g.fillRect(3, top, getWidth() - 6, getHeight2() / 2 - 3);
	}

	public final void setState(byte state) {
		this.state = state;
	}
}
