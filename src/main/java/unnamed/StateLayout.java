package unnamed;

import java.util.Hashtable;

/**
 * Lays out the other children of its parent. State 1 puts them in rows, state 2 in columns and any
 * other state stacks them in the parent's whole area. Each child is placed with flags: 1 right, 2
 * bottom, 4 centred vertically, 8 centred horizontally, 16 as wide as its room, 32 as tall as its
 * room, 64 takes a share of the room left in its row or column, 128 lies behind the others over
 * the whole parent. While active, the parent takes the size of its children.
 */
public final class StateLayout extends UiComponent implements ActorListener {
    private byte state;
    private boolean active;
    private int defaultFlags;
    /**
     * Children with no entry here use defaultFlags.
     */
    private Hashtable flags = new Hashtable();
    /**
     * Children a row, and children a column, before the next one starts; 0 never wraps.
     */
    private int perRow;
    private int perColumn;
    /**
     * Set while a layout runs, so notices raised by resizing children do not start another layout
     * inside it.
     */
    private boolean busy;

    public StateLayout() {
        // Listening to itself tells the layout when it is put under a parent.
        this.addListener(this);
    }

    public final byte getState() {
        return this.state;
    }

    public final void setState(byte state) {
        this.state = state;
        this.relayout();
    }

    public final void setActive(boolean active) {
        this.active = active;
        this.relayout();
    }

    public final void setDefault(byte flags) {
        this.defaultFlags = flags;
    }

    public final void place(UiComponent child, int flags) {
        this.flags.put(child, new Integer(flags));
    }

    public final void setColumns(int columns) {
        this.perRow = columns;
        this.relayout();
    }

    public final void setRows(int rows) {
        this.perColumn = rows;
        this.relayout();
    }

    /**
     * The layout among a component's children, or null when it has none.
     */
    static StateLayout of(UiComponent actor) {
        for (int i = 0; i < actor.getChildCount(); ++i) {
            if (actor.getChild(i) instanceof StateLayout) {
                return (StateLayout) actor.getChild(i);
            }
        }
        return null;
    }

    /**
     * The size a child needs: a component with an inactive layout needs the size of its own
     * children, any other its present size.
     */
    private static int[] sizeOf(UiComponent child) {
        StateLayout layout = of(child);
        // An active layout has already sized its parent, so that size is read as it stands.
        if (layout != null && !layout.active) {
            return layout.measure();
        }
        return new int[] {child.getWidth(), child.getHeight2()};
    }

    private int flagsOf(UiComponent child) {
        Integer value = (Integer) this.flags.get(child);
        return value == null ? this.defaultFlags : value.intValue();
    }

    /**
     * The children that take part in the flow, in order: neither this layout nor one lying behind.
     */
    private UiComponent[] flowChildren() {
        // Only reached with a parent, because relayout returns early without one.
        UiComponent owner = this.getParent();
        int count = 0;
        UiComponent[] list = new UiComponent[owner.getChildCount()];
        for (int i = 0; i < owner.getChildCount(); ++i) {
            UiComponent child = owner.getChild(i);
            // Children lying behind (flag 128) are sized to the whole parent in relayout instead.
            if (child != this && (this.flagsOf(child) & 128) == 0) {
                list[count++] = child;
            }
        }
        UiComponent[] result = new UiComponent[count];
        System.arraycopy(list, 0, result, 0, count);
        return result;
    }

    private int wrap() {
        if (this.state == 1) {
            return this.perRow;
        }
        // Stacked children never wrap.
        return this.state == 2 ? this.perColumn : 0;
    }

    /**
     * Sizes along and across the flow of each line of children, then the size of the whole.
     */
    private int[] measure() {
        UiComponent owner = this.getParent();
        UiComponent[] children = this.flowChildren();
        int along = 0;
        int across = 0;
        int lineAlong = 0;
        int lineAcross = 0;
        for (int i = 0; i < children.length; ++i) {
            // A new line starts after every wrap children, so with 3 to a line, children 3 and 6
            // open new lines. Lines add up across the flow; along the flow, the longest line
            // counts.
            if (this.wrap() > 0 && i > 0 && i % this.wrap() == 0) {
                along = Math.max(along, lineAlong);
                across += lineAcross;
                lineAlong = lineAcross = 0;
            }
            int[] size = sizeOf(children[i]);
            int width = size[0] + children[i].getMarginLeft() + children[i].getMarginRight();
            int height = size[1] + children[i].getMarginTop() + children[i].getMarginBottom();
            if (this.state == 1) {
                lineAlong += width;
                lineAcross = Math.max(lineAcross, height);
            } else if (this.state == 2) {
                lineAlong += height;
                lineAcross = Math.max(lineAcross, width);
            } else {
                lineAlong = Math.max(lineAlong, height);
                lineAcross = Math.max(lineAcross, width);
            }
        }
        along = Math.max(along, lineAlong);
        across += lineAcross;
        // A row flows along x and a column along y. Two 20 by 10 children in a row give 40 by 10,
        // plus padding.
        int width = this.state == 1 ? along : across;
        int height = this.state == 1 ? across : along;
        return new int[] {width + owner.getPadLeft() + owner.getPadRight(),
                height + owner.getPadTop() + owner.getPadBottom()};
    }

    /**
     * Does nothing without a parent or while a layout is already running. Notices raised during a
     * layout are dropped, not queued.
     */
    private void relayout() {
        UiComponent owner = this.getParent();
        if (owner == null || this.busy) {
            return;
        }
        this.busy = true;
        // An active layout first resizes the parent to what its children need. The notice that
        // resize raises is ignored while busy.
        if (this.active) {
            int[] size = this.measure();
            owner.setSize(size[0], size[1]);
        }
        int left = owner.getPadLeft();
        int top = owner.getPadTop();
        int width = owner.getWidth() - left - owner.getPadRight();
        int height = owner.getHeight2() - top - owner.getPadBottom();
        for (int i = 0; i < owner.getChildCount(); ++i) {
            UiComponent child = owner.getChild(i);
            if (child != this && (this.flagsOf(child) & 128) != 0) {
                // Children lying behind take the whole parent, padding included, placed at their
                // anchor offset.
                child.setSize(owner.getWidth(), owner.getHeight2());
                child.setPosition(child.getAnchorX(), child.getAnchorY());
            }
        }
        UiComponent[] children = this.flowChildren();
        // Without wrapping, all children form one line. The minimum of 1 keeps the loop step above
        // zero when there are no children.
        int wrap = this.wrap() > 0 ? this.wrap() : Math.max(children.length, 1);
        int offset = 0;
        for (int start = 0; start < children.length; start += wrap) {
            offset = this.layoutLine(children, start, Math.min(children.length, start + wrap), left,
                    top, width, height, offset);
        }
        this.busy = false;
        // A parent that does not take this one's size from it has to measure it again.
        StateLayout outer = owner.getParent() == null ? null : of(owner.getParent());
        // Only an inactive layout asks the outer one, because the outer layout measures this one
        // through sizeOf.
        if (!this.active && outer != null) {
            int oldWidth = owner.getWidth();
            int oldHeight = owner.getHeight2();
            outer.relayout();
            // Resized from inside this layout's own notice, the parent is laid out again here.
            if (oldWidth != owner.getWidth() || oldHeight != owner.getHeight2()) {
                this.relayout();
            }
        }
    }

    /**
     * Places children start to end - 1 as one line that begins at offset across the flow, and
     * gives the offset of the next line.
     */
    private int layoutLine(UiComponent[] children, int start, int end, int left, int top, int width,
            int height, int offset) {
        boolean row = this.state == 1;
        boolean flow = this.state == 1 || this.state == 2;
        int spare = row ? width : height;
        int sharers = 0;
        int lineAcross = 0;
        for (int i = start; i < end; ++i) {
            UiComponent child = children[i];
            int flags = this.flagsOf(child);
            int[] size = sizeOf(child);
            int marginsX = child.getMarginLeft() + child.getMarginRight();
            int marginsY = child.getMarginTop() + child.getMarginBottom();
            // Filling across the flow first lets wrapped text take its height before it is read.
            if (flow && row && (flags & 32) != 0) {
                child.setSize(size[0], height - marginsY);
                size = sizeOf(child);
            } else if (flow && !row && (flags & 16) != 0) {
                child.setSize(width - marginsX, size[1]);
                size = sizeOf(child);
            }
            // spare can go below zero when the children overflow, and then no share is given.
            spare -= row ? size[0] + marginsX : size[1] + marginsY;
            lineAcross = Math.max(lineAcross, row ? size[1] + marginsY : size[0] + marginsX);
            if ((flags & 64) != 0) {
                ++sharers;
            }
        }
        // Unwrapped lines and stacks take the whole height or width across the flow.
        if (this.wrap() == 0 || !flow) {
            lineAcross = row ? height : width;
        }
        // Example: 100 spare pixels and 3 sharers give 33 each, and the remaining pixel stays
        // unused at the end.
        int share = sharers > 0 && spare > 0 ? spare / sharers : 0;
        int along = row ? left : top;
        for (int i = start; i < end; ++i) {
            UiComponent child = children[i];
            int flags = this.flagsOf(child);
            // The size is read again, since the first pass may have resized the child.
            int[] size = sizeOf(child);
            int slotX = left;
            int slotY = top;
            int slotWidth = width;
            int slotHeight = height;
            int extra = (flags & 64) != 0 ? share : 0;
            // Stacked children keep the whole inner area as their slot.
            if (flow && row) {
                slotX = along;
                slotY = top + offset;
                slotWidth = size[0] + child.getMarginLeft() + child.getMarginRight() + extra;
                slotHeight = lineAcross;
                along += slotWidth;
            } else if (flow) {
                slotX = left + offset;
                slotY = along;
                slotWidth = lineAcross;
                slotHeight = size[1] + child.getMarginTop() + child.getMarginBottom() + extra;
                along += slotHeight;
            }
            placeIn(child, flags, size, slotX, slotY, slotWidth, slotHeight);
        }
        return offset + lineAcross;
    }

    private static void placeIn(UiComponent child, int flags, int[] size, int x, int y, int width,
            int height) {
        x += child.getMarginLeft();
        y += child.getMarginTop();
        width -= child.getMarginLeft() + child.getMarginRight();
        height -= child.getMarginTop() + child.getMarginBottom();
        // Flags 16 and 32 fill the slot minus the margins; otherwise the measured size is kept.
        int childWidth = (flags & 16) != 0 ? width : size[0];
        int childHeight = (flags & 32) != 0 ? height : size[1];
        // Skipping setSize when nothing changes avoids an extra size notice and another layout.
        if (childWidth != child.getWidth() || childHeight != child.getHeight2()) {
            child.setSize(childWidth, childHeight);
        }
        // The size is read back, since the child may not take the size it was given.
        childWidth = child.getWidth();
        childHeight = child.getHeight2();
        // Centring wins when it is set together with right or bottom. A 50-pixel slot and a
        // 30-pixel child put the child 10 pixels in.
        if ((flags & 8) != 0) {
            x += (width - childWidth) / 2;
        } else if ((flags & 1) != 0) {
            x += width - childWidth;
        }
        if ((flags & 4) != 0) {
            y += (height - childHeight) / 2;
        } else if ((flags & 2) != 0) {
            y += height - childHeight;
        }
        // The anchor is added so that the child's anchor point lands on the slot point.
        child.setPosition(x + child.getAnchorX(), y + child.getAnchorY());
    }

    /**
     * Put under a parent, the layout starts listening to it; told by the parent, it lays it out.
     */
    public final void layout(UiComponent actor) {
        if (actor != this) {
            this.relayout();
        } else if (this.getParent() != null) {
            this.getParent().addListener(this);
        }
    }

    public final void onAdded(UiComponent actor) {
        this.relayout();
    }

    public final void onSizeChanged(UiComponent actor) {
        // Only size changes of other components trigger a new layout.
        if (actor != this) {
            this.relayout();
        }
    }

    public final void onParentResized(UiComponent actor) {
    }

    public final void onRemoved(UiComponent actor) {
        this.relayout();
    }

    public final void onHidden(UiComponent actor) {
    }

    /**
     * Any changed child lays the whole parent out again.
     */
    public final void onChildChanged(UiComponent actor, UiComponent child) {
        this.relayout();
    }
}
