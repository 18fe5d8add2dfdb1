/*
 * A SplitPanel with fixed colours and an AlignmentLayout listener whose orientation follows its
 * size. paintSelf adds a one-pixel line down the left edge when the bar is upright, or across at y
 * = getHeight2 when it is wide.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class ScrollBar extends SplitPanel {
    public ScrollBar() {
        this.setColorB(0xff002b34);
        this.setColorA(0xff004c5c);

        this.addListener(new AlignmentLayout());
    }

    public final void setSize(int width, int height) {
        super.setSize(width, height);
        // A square bar counts as vertical, so 10 by 10 is upright.
        if (height >= width) {
            this.setVertical(true);
        } else {
            this.setVertical(false);
        }
    }

    protected final void paintSelf(Graphics g) {
        super.paintSelf(g);

        if (this.getHeight2() >= this.getWidth()) {
            g.setColor(0xff136678);
            g.drawLine(0, 0, 0, this.getHeight2());
        } else {
            g.setColor(0xff00191e);
            g.drawLine(0, this.getHeight2(), this.getWidth(), this.getHeight2());
        }
    }
}
