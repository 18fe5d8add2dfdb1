/*
 * A tree node for drawing and hit tests, with a position, an anchor subtracted from it, a size,
 * padding, margins and an ordered child list. paint draws the node, then its children in list
 * order, each placed relative to its parent's position. Moving, resizing and re-parenting dispatch
 * events to listeners on the node itself, its children and its parent. A listener already inside
 * dispatch on a node is skipped for nested events on that node. Hit tests use the anchored
 * rectangle, widened by margins when asked.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class UiComponent {
	/**
	 * Null until the first child is added and set back to null when the last is removed, so every
	 * reader checks for null.
	 */
	private Vector children;
	private UiComponent parent;
	private int posX;
	private int posY;
	/**
	 * Offset of the anchor inside the component; drawing and edges start at position minus anchor.
	 */
	private int anchorX;
	private int anchorY;
	private int width;
	private int height;
	private int padLeft;
	private int padTop;
	private int padRight;
	private int padBottom;
	private int marginLeft;
	private int marginTop;
	private int marginRight;
	private int marginBottom;
	private boolean visible;
	/**
	 * Null until addListener; child and parent events skip dispatch while it is null.
	 */
	private Vector listeners;
	/**
	 * Listeners now inside dispatch on this node, used as a set with key and value the same.
	 */
	private Hashtable activeListeners;

	public UiComponent() {
		this.children = null;
		this.parent = null;
		this.visible = true;
		this.listeners = null;
		this.activeListeners = new Hashtable();
	}

	public final UiComponent getParent() {
		return this.parent;
	}

	public final int getChildCount() {
		int count = 0;
		if (this.children != null) {
			count = this.children.size();
		}

		return count;
	}

	/**
	 * With no children every index throws, just as elementAt does when out of range.
	 */
	public final UiComponent getChild(int index) {
		if (this.children == null) {
			throw new ArrayIndexOutOfBoundsException(index);
		} else {
			return (UiComponent)this.children.elementAt(index);
		}
	}

	/**
	 * The three translations cancel out. The origin moves to position minus anchor for paintSelf,
	 * then on by the anchor to the position for the children, then back by the position. With
	 * position (10,10) and anchor (5,5), self draws from (5,5), the children from (10,10), and the
	 * net shift is 0. A hidden node skips its whole subtree.
	 */
	public final void paint(Graphics graphics) {
		if (this.visible) {
			graphics.translate(this.posX - this.anchorX, this.posY - this.anchorY);
			this.paintSelf(graphics);
			graphics.translate(this.anchorX, this.anchorY);
			if (this.children != null) {
				for(int i = 0; i < this.children.size(); ++i) {
					((UiComponent)this.children.elementAt(i)).paint(graphics);
				}
			}

			graphics.translate(-this.posX, -this.posY);
		}
	}

	/**
	 * Empty by default; subclasses draw here with the origin at the node's top-left corner.
	 */
	protected void paintSelf(Graphics graphics) {
	}

	/**
	 * Notifies own listeners, then each child with listeners of a parent resize, then the parent
	 * of a child resize. Sizes are not clamped; a zero or negative side makes containsPoint and
	 * overlaps return false.
	 */
	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
		this.dispatch(new SizeChangedEvent(this));
		if (this.children != null) {
			for(int i = 0; i < this.children.size(); ++i) {
				UiComponent child = (UiComponent)this.children.elementAt(i);
				if (child.listeners != null) {
					child.dispatch(new ParentResizedEvent(child));
				}
			}
		}

		if (this.parent != null) {
			UiComponent owner = this.parent;
			if (owner.listeners != null) {
				owner.dispatch(new ChildResizedEvent(owner, this));
			}
		}

	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight2() {
		return this.height;
	}

	public final void setPosition(int x, int y) {
		this.posX = x;
		this.posY = y;
		this.notifyChanged();
	}

	public final int getX() {
		return this.posX;
	}

	public final int getY() {
		return this.posY;
	}

	/**
	 * Turns an absolute point into parent space by subtracting the parent's absolute position;
	 * with no parent the point is used as it is.
	 */
	public final void moveToRelative(int x, int y) {
		if (this.parent == null) {
			this.setPosition(x, y);
		} else {
			this.setPosition(x - this.parent.getAbsoluteX(), y - this.parent.getAbsoluteY());
		}

	}

	/**
	 * Sums positions up the parent chain without anchors, so this gives the absolute anchor point,
	 * not the top-left corner.
	 */
	public final int getAbsoluteX() {
		if (this.parent == null) {
			return this.posX;
		} else {
			return this.parent.getAbsoluteX() + this.posX;
		}
	}

	public final int getAbsoluteY() {
		if (this.parent == null) {
			return this.posY;
		} else {
			return this.parent.getAbsoluteY() + this.posY;
		}
	}

	public final void setAnchor(int x, int y) {
		this.anchorX = x;
		this.anchorY = y;
		this.notifyChanged();
	}

	/**
	 * Uses the current size, so it must follow setSize; a 24 by 24 node gets anchor (12,12).
	 */
	public final void centerAnchor() {
		this.setAnchor(this.getWidth() / 2, this.getHeight2() / 2);
	}

	public final int getAnchorX() {
		return this.anchorX;
	}

	public final int getAnchorY() {
		return this.anchorY;
	}

	public final void addChild(UiComponent child) {
		this.insertChild(child, this.children == null ? 0 : this.children.size());
	}

	/**
	 * Detaches the child from any earlier parent first, so a node sits in one list at most; index
	 * is clamped to 0..size. Re-adding a child to this same node removes it first, so the index is
	 * counted without it, and a lone child's list is rebuilt.
	 */
	public final void insertChild(UiComponent child, int index) {
		if (child.parent != null) {
			child.parent.removeChild(child);
		}

		if (this.children == null) {
			this.children = new Vector();
		}

		if (index < 0) {
			index = 0;
		} else if (index > this.children.size()) {
			index = this.children.size();
		}

		this.children.insertElementAt(child, index);
		// Set after insertion so that ParentChangedEvent handlers see the child already in the
		// list.
		child.setParent(this);
		if (this.listeners != null) {
			this.dispatch(new ChildAddedEvent(this, child));
		}

	}

	public final void removeChild(UiComponent child) {
		// Does nothing when the child is not in the list.
		if (this.children != null && this.children.removeElement(child)) {
			if (this.children.isEmpty()) {
				this.children = null;
			}

			child.setParent(null);
			if (this.listeners != null) {
				this.dispatch(new ChildRemovedEvent(this, child));
			}

		}
	}

	private void setParent(UiComponent parent) {
		this.parent = parent;
		if (this.listeners != null) {
			this.dispatch(new ParentChangedEvent(this));
		}

	}

	/**
	 * Dispatches no event; hidden nodes are still hit-tested.
	 */
	public final void setVisible(boolean visible) {
		this.visible = visible;
	}

	public final boolean isVisible() {
		return this.visible;
	}

	/**
	 * layout runs at once so the listener can apply itself to the current state.
	 */
	public final void addListener(ActorListener listener) {
		if (this.listeners == null) {
			this.listeners = new Vector();
		}

		this.listeners.addElement(listener);
		listener.layout(this);
	}

	/**
	 * Padding is only stored here; nothing in this class reads it.
	 */
	public final void setPadding(int left, int top, int right, int bottom) {
		this.padLeft = left;
		this.padTop = top;
		this.padRight = right;
		this.padBottom = bottom;
	}

	public final void setPaddingAll(int padding) {
		this.padLeft = this.padTop = this.padRight = this.padBottom = padding;
	}

	/**
	 * Top-left corner in the parent's space.
	 */
	public final int getLeftEdge() {
		return this.posX - this.anchorX;
	}

	public final int getTopEdge() {
		return this.posY - this.anchorY;
	}

	public final int getPadLeft() {
		return this.padLeft;
	}

	public final int getPadTop() {
		return this.padTop;
	}

	public final int getPadRight() {
		return this.padRight;
	}

	public final int getPadBottom() {
		return this.padBottom;
	}

	public final void setMargin(int left, int top, int right, int bottom) {
		this.marginLeft = left;
		this.marginTop = top;
		this.marginRight = right;
		this.marginBottom = bottom;
	}

	public final void setMarginAll(int margin) {
		this.marginLeft = this.marginTop = this.marginRight = this.marginBottom = margin;
	}

	public final int getMarginLeft() {
		return this.marginLeft;
	}

	public final int getMarginTop() {
		return this.marginTop;
	}

	public final int getMarginRight() {
		return this.marginRight;
	}

	public final int getMarginBottom() {
		return this.marginBottom;
	}

	/**
	 * Position and anchor changes notify this node, every child and the parent; unlike setSize,
	 * children without listeners still get a dispatch call, which returns at once.
	 */
	private void notifyChanged() {
		this.dispatch(new MovedEvent(this));
		if (this.children != null) {
			for(int i = 0; i < this.children.size(); ++i) {
				UiComponent child = (UiComponent)this.children.elementAt(i);
				child.dispatch(new ParentMovedEvent(child));
			}
		}

		if (this.parent != null) {
			this.parent.dispatch(new ChildMovedEvent(this.parent, this));
		}

	}

	// a listener already being notified is skipped to avoid re-entrant calls
	private void dispatch(Listener event) {
		// The guard is per node and per listener, so a listener that moves this node from its own
		// handler is not called again while the node's other listeners still are.
		if (this.listeners != null) {
			for(int i = 0; i < this.listeners.size(); ++i) {
				ActorListener listener = (ActorListener)this.listeners.elementAt(i);
				if (!this.activeListeners.containsKey(listener)) {
					this.activeListeners.put(listener, listener);
					event.onEvent(listener);
					this.activeListeners.remove(listener);
				}
			}
		}

	}

	/**
	 * Bounds are inclusive: left 10 with width 5 covers x from 10 to 14. local picks parent-space
	 * edges instead of absolute ones, and withMargins widens the box.
	 */
	public final boolean containsPoint(int x, int y, boolean withMargins, boolean local) {
		if (this.getWidth() > 0 && this.getHeight2() > 0) {
			int[] bounds;
			int left = (bounds = getBounds(this, withMargins, local))[0];
			int top = bounds[1];
			return inRect(x, y, left, top, left + bounds[2] - 1, top + bounds[3] - 1);
		} else {
			return false;
		}
	}

	/**
	 * The two corner tests cover partial overlap and full containment either way, and the last test
	 * two rectangles that cross with no corner inside the other. This component's bounds are always
	 * taken locally and without margins, whatever the flags say.
	 */
	public final boolean overlaps(int x, int y, int width, int height, boolean withMargins, boolean local) {
		if (width > 0 && height > 0 && this.getWidth() > 0 && this.getHeight2() > 0) {
			int[] bounds;
			int left = (bounds = getBounds(this, false, true))[0];
			int top = bounds[1];
			int right = left + bounds[2] - 1;
			int bottom = top + bounds[3] - 1;
			// The given rectangle's right and bottom are inclusive too.
			int otherRight = x + width - 1;
			int otherBottom = y + height - 1;
			// a corner of the given rectangle lies inside this component
			if (inRect(x, y, left, top, right, bottom) || inRect(otherRight, y, left, top, right, bottom)
					|| inRect(otherRight, otherBottom, left, top, right, bottom) || inRect(x, otherBottom, left, top, right, bottom)) {
				return true;
			}

			// a corner of this component lies inside the given rectangle
			if (inRect(left, top, x, y, otherRight, otherBottom) || inRect(right, top, x, y, otherRight, otherBottom)
					|| inRect(right, bottom, x, y, otherRight, otherBottom) || inRect(left, bottom, x, y, otherRight, otherBottom)) {
				return true;
			}

			// a cross: each spans the other on one axis
			return x <= right && otherRight >= left && y <= bottom && otherBottom >= top;
		} else {
			return false;
		}
	}

	private static boolean inRect(int x, int y, int left, int top, int right, int bottom) {
		if (x >= left && x <= right && y >= top && y <= bottom) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns {left, top, width, height}. In absolute mode only this node's anchor is subtracted
	 * from the summed positions. Margins grow the box outward: a margin of 2 on every side turns a
	 * 10-wide box at 0 into a 14-wide box at -2.
	 */
	private static int[] getBounds(UiComponent component, boolean withMargins, boolean local) {
		int width = component.getWidth();
		int height = component.getHeight2();
		int left;
		int top;
		if (local) {
			left = component.getLeftEdge();
			top = component.getTopEdge();
		} else {
			left = component.getAbsoluteX() - component.anchorX;
			top = component.getAbsoluteY() - component.anchorY;
		}

		if (withMargins) {
			left -= component.marginLeft;
			top -= component.marginTop;
			width += component.marginLeft + component.marginRight;
			height += component.marginTop + component.marginBottom;
		}

		return new int[]{left, top, width, height};
	}
}
