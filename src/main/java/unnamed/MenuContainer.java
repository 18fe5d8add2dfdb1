package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.game.GameCanvas;

/**
 * A row (state 1) or a column (state 2) of menu items and texts. One item has the focus; the
 * arrow keys along the flow move it, and keys it does not use go up to its parent.
 */
public final class MenuContainer extends ChildWidget {
    private StateActor actor = new StateActor();
    private Vector items = new Vector();
    private int focus = 0;
    private boolean active = false;

    public MenuContainer() {
        // The default direction is a column.
        this((byte) 2);
    }

    public MenuContainer(byte state) {
        this.actor.setState(state);
    }

    public final UiComponent getActor() {
        return this.actor;
    }

    /**
     * Items in a column are as wide as the column.
     */
    public final void addItem(ChildWidget item) {
        item.parent = this;
        this.items.addElement(item);
        this.actor.addItem(item.getActor(), this.actor.getState() == 2 ? 16 : 0);
        // Only the item at the focus index is shown as active, and only while the container is
        // active. With focus 0, the first item added gets it.
        item.setActive(this.active && this.items.size() - 1 == this.focus);
    }

    /**
     * Plain texts take no focus and are not counted by the indices.
     */
    public final void addItem(UiComponent text) {
        this.actor.addChild(text);
    }

    public final void addItemAt(UiComponent text, int flags) {
        this.actor.addItem(text, flags);
    }

    public final void setActive(boolean active) {
        this.active = active;
        // Only the focused item changes; the others stay inactive.
        if (!this.items.isEmpty()) {
            ((Widget) this.items.elementAt(this.focus)).setActive(active);
        }
    }

    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    /**
     * Moves the focus to the item at index, kept within the items.
     */
    public final void selectIndex(int index) {
        if (this.items.isEmpty()) {
            return;
        }
        ((Widget) this.items.elementAt(this.focus)).setActive(false);
        // The old item is turned off before the focus moves, so at most one item is active. Index
        // 9 with 4 items focuses item 3; index -2 focuses item 0.
        this.focus = Math.max(0, Math.min(index, this.items.size() - 1));
        ((Widget) this.items.elementAt(this.focus)).setActive(this.active);
    }

    /**
     * The focused item, or the focused item inside it when it is a container itself.
     */
    public final Widget getFocused() {
        if (this.items.isEmpty()) {
            // With no items, the container itself is the focus.
            return this;
        }
        Widget item = (Widget) this.items.elementAt(this.focus);
        return item instanceof MenuContainer ? ((MenuContainer) item).getFocused() : item;
    }

    /**
     * The item under an absolute point, looked for inside containers too.
     */
    public final Widget findAt(int x, int y) {
        for (int i = 0; i < this.items.size(); ++i) {
            Widget item = (Widget) this.items.elementAt(i);
            // Hidden items are skipped, and the first match in order wins.
            if (item.getActor().isVisible() && item.getActor().containsPoint(x, y, false, false)) {
                // Hitting an item also moves the focus to it.
                this.selectIndex(i);
                return item instanceof MenuContainer ? ((MenuContainer) item).findAt(x, y) : item;
            }
        }
        // Null when no visible item holds the point.
        return null;
    }

    /**
     * Up and down move along a column, left and right along a row; past the first or last item
     * the key goes to the parent.
     */
    public final void onKeyPress(int keyCode, int gameAction) {
        int step = 0;
        boolean column = this.actor.getState() == 2;
        if (gameAction == (column ? GameCanvas.UP : GameCanvas.LEFT)) {
            step = -1;
        } else if (gameAction == (column ? GameCanvas.DOWN : GameCanvas.RIGHT)) {
            step = 1;
        }
        int next = this.focus + step;
        // Keys across the flow, such as left in a column, also go to the parent.
        if (step != 0 && next >= 0 && next < this.items.size()) {
            this.selectIndex(next);
        } else {
            super.onKeyPress(keyCode, gameAction);
        }
    }
}
