/*
 * Stacks a dark green RectShape without outline and two SplitPanels, each given a brighter and
 * darker green pair, onto one component; the board and its background are stretched by
 * AlignmentLayout while the two layers get no layout listener.
 */
package unnamed;

/**
 * Component with a background and two colored layers on top of it.
 */
public final class LevelBoard extends UiComponent
{
    private RectShape background;
    private SplitPanel primaryLayer;
    private SplitPanel secondaryLayer;

    public LevelBoard( )
    {
        super();
        this.background = new RectShape();
        this.primaryLayer = new SplitPanel();
        this.secondaryLayer = new SplitPanel();
        // The default AlignmentLayout uses bits 15, all four sides, so the board fills its
        // parent's padded area minus its own margins.
        this.addListener(new AlignmentLayout());
        this.background.addListener(new AlignmentLayout());
        this.background.setColor(new Color(0xFF225522));
        this.background.setOutline(false);
        this.addChild(this.background);
        this.secondaryLayer.setColorA(0xFF009900);
        this.secondaryLayer.setColorB(0xFF005500);
        this.addChild(this.secondaryLayer);
        this.primaryLayer.setColorA(0xFF00FF00);
        this.primaryLayer.setColorB(0xFF00CC00);
        this.addChild(this.primaryLayer);
    }

    public final SplitPanel getPrimaryLayer( )
    {
        return this.primaryLayer;
    }

    public final SplitPanel getSecondaryLayer( )
    {
        return this.secondaryLayer;
    }

    public final RectShape getBackground( )
    {
        return this.background;
    }
    
    /**
     * Applies the flag to both layers.
     * 
     * @param vertical Vertical.
     */
    public final void setVertical(boolean vertical)
    {
        // Keeps both layers in one orientation.
        this.primaryLayer.setVertical(vertical);
        this.secondaryLayer.setVertical(vertical);
    }
}
