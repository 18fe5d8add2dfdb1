package unnamed;

/**
 * Listener implementation that aligns a component to one or more sides of its
 * parent. Bits 1, 2, 4 and 8 select the left, top, right and bottom sides.
 */
public final class AlignmentLayout implements ActorListener
{
    private int alignment = 0;

    public AlignmentLayout( )
    {
        // 15 sets all four bits, filling the parent inside its padding and margins.
        this(15);
    }
    
    /**
     * Creates a new alignment layout.
     * 
     * @param alignment Alignment bits.
     */
    public AlignmentLayout(int alignment)
    {
        this.alignment = alignment;
    }
    
    /**
     * Performs automatic component positioning.
     * 
     * @param child Component to position.
     */
    public final void layout(UiComponent child)
    {
        /* Ignore components that do not have a parent. */
        UiComponent parent;
        // A child without a parent is left unchanged.
        if((parent = child.getParent()) == null)
            return;
        /* Metrics are initialized based on the component's dimensions. */
        int x, y;
        int w, h;
        x = child.getX();
        y = child.getY();
        w = child.getWidth();
        h = child.getHeight2();
        /* Change the coordinates and dimensions depending on the flags. */
        if((alignment & 1) != 0)
            x = parent.getPadLeft() + child.getMarginLeft();
        if((alignment & 2) != 0)
            y = parent.getPadTop() + child.getMarginTop();
        // Width uses the x computed above. For example, parent width 100, pad left 5, pad right 5
        // and no margins give x = 5 and w = 90.
        if((alignment & 4) != 0)
            w = parent.getWidth() - x - parent.getPadRight()
                - child.getMarginRight();
        if((alignment & 8) != 0)
            h = parent.getHeight2() - y - parent.getPadBottom()
                - child.getMarginBottom();
        /* Apply the specified metrics to the component. */
        child.setPosition(x, y);
        child.setSize(w, h);
    }
    
    public final void onAdded(UiComponent child)
    {}
    
    /**
     * Layout reruns on resize, so the child keeps its alignment.
     */
    public final void onSizeChanged(UiComponent child)
    {
        this.layout(child);
    }
    
    public final void onParentResized(UiComponent child)
    {
        this.layout(child);
    }
    
    public final void onRemoved(UiComponent child)
    {}
    
    public final void onHidden(UiComponent child)
    {}

    public final void onChildChanged(UiComponent actor, UiComponent child)
    {}
}
