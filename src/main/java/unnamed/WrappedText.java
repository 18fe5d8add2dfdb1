/*
 * Draws text from a bitmap font image split into 16 by 16 glyph cells indexed by character code,
 * using the font's per-character widths. rewrap records line-break positions and sets the height
 * to lines times cell height, and with wrapping on every setSize rewraps. setVisibleChars turns on
 * a reveal that grows with each paint.
 */
package unnamed;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class WrappedText extends UiComponent {

	private char[] chars;
	private boolean wrapping = false;
	private int visibleChars = -1;
	private int shown = 0;
	private FontSpec font;
	private Hashtable lineBreaks = new Hashtable();
	/**
	 * False while rewrap runs, so its own setSize call does not start another rewrap.
	 */
	private boolean ready = true;

	public WrappedText(String text, FontSpec font) {
		this(text, font, false);
	}

	public WrappedText(String text, FontSpec font, boolean wrapping) {
		this.chars = text.toCharArray();
		this.font = font;
		this.wrapping = wrapping;
		rewrap();
	}

	public final void setSize(int width, int height) {
		super.setSize(width, height);
		if (ready && wrapping) {
			rewrap();
		}
	}

	public final void setVisibleChars(int visibleChars) {
		this.visibleChars = visibleChars;
		this.shown = 0;
	}

	public final void setText(String text) {
		this.chars = text.toCharArray();
		// A reveal in progress starts over on the new text.
		this.shown = 0;
		rewrap();
	}

	protected final void paintSelf(Graphics g) {
		int[] widths = font.getCharWidths();
		Image fontImg = font.getImage();
		int x = 0;
		int y = 0;
		int cellWidth = fontImg.getWidth() / 16;
		int cellHeight = fontImg.getHeight() / 16;
		int limit;
		// Each paint draws shown characters and then adds visibleChars: with 3 and 10 characters
		// it draws 0, 3, 6, 9, then all 10.
		if (visibleChars != -1) {
			limit = shown;
			shown += visibleChars;
			if (shown > chars.length) {
				visibleChars = -1;
			}
		} else {
			limit = chars.length;
		}
		for (int i = 0; i < limit; i++) {
			char ch = chars[i];
			if (ch > 255) {
				continue;
			}
			// Hashtable.contains tests values; keys and values are equal here, so it finds the
			// break.
			if (lineBreaks.contains(new Integer(i)) || ch == '\n') {
				y += cellHeight;
				x = 0;
			}
			// Character 65 sits in column 1, row 4.
			int cellCol = ch % 16;
			int cellRow = ch / 16;
			g.drawRegion(fontImg, cellCol * cellWidth, cellRow * cellHeight, widths[ch], cellHeight, 0, x, y, 0);
			x += widths[ch];
		}
	}

	private void rewrap() {
		ready = false;
		int p = 0;
		int height = 0;
		lineBreaks = new Hashtable();
		int cellHeight = font.getImage().getHeight() / 16;
		while (p < chars.length) {
			p = wrapLine(p);
			height += cellHeight;
		}
		setSize(getWidth(), height);
		ready = true;
	}

	private int wrapLine(int ch) {
		int i = ch;
		int width = 0;
		int lastBreak = 0;
		int[] widths = font.getCharWidths();
		for (i = ch; i < chars.length; i++) {
			if (chars[i] > 255) {
				continue;
			}
			width += widths[chars[i]];
			if (chars[i] == ' ' || chars[i] == '\t') {
				lastBreak = i;
			} else if (chars[i] == '\n') {
				break;
			}
			// Breaks at the last space or tab seen on this line; a line without one breaks at the
			// character that overflowed.
			if (wrapping && width > getWidth()) {
				if (lastBreak > 0) {
					lineBreaks.put(new Integer(lastBreak), new Integer(lastBreak));
					for (; i > lastBreak; i--) {
						// Characters above 255 were not counted.
						if (chars[i] <= 255) {
							width -= widths[chars[i]];
						}
					}
					break;
				} else {
					lineBreaks.put(new Integer(i), new Integer(i));
					break;
				}
			}
		}
		// Without wrapping, the component widens to its widest line.
		if (!wrapping && width > getWidth()) {
			setSize(width, getHeight2());
		}
		// The next line starts after the newline or break character.
		return i + 1;
	}

	public final void setWrapping(boolean flag) {
		this.wrapping = flag;
		rewrap();
	}
}
