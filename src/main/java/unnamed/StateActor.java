/*
 * Wraps a StateLayout kept as this component's first child and routes every placement through it,
 * so the layout knows each child's position code. State and active flag calls are passed on to the
 * layout.
 */
package unnamed;

/*
 * Component whose children are placed by a state layout.
 */
public class StateActor extends UiComponent {
    private StateLayout layout;

    public StateActor() {
        this.layout = new StateLayout();
        // The layout is added before any item, so later children come after it.
        addChild(layout);
    }

    public StateActor(byte initialState) {
        this();
        // Calls the no-argument constructor first so that the layout exists before its state is
        // set.
        layout.setState(initialState);
    }

    /**
     * Returns the current state of the layout.
     */
    public final byte getState() {
        return layout.getState();
    }

    public void setState(byte state) {
        layout.setState(state);
    }

    public final void setActive(boolean z) {
        layout.setActive(z);
    }

    public final void addItem(UiComponent child, int i) {
        layout.place(child, i);
        // Registers the child with the layout before attaching it, so it is already placed when it
        // becomes a child.
        super.addChild(child);
    }
    public final void addItemAt(UiComponent child, int child2, int i) {
        layout.place(child, i);
        // Unlike addItem, this inserts the child at the given child index, so, for example, index
        // 0 puts it ahead of the layout.
        super.insertChild(child, child2);
    }
    public final void addSlot(UiComponent child, int i) {
        // Registers a placement only; the child is never added to this component's children.
        layout.place(child, i);
    }
    public final void setDefault(byte pos) {
        layout.setDefault(pos);
    }
}
