package unnamed;

/**
 * A dialog shown on a MenuStack: its component, the widget that takes keys, and the transitions
 * played when it opens, closes and comes back on top (null for none).
 */
public interface Actor
{
    UiComponent getComponent( );

    Widget getWidget( );

    /**
     * Finds the widget under a screen point, for pointer input.
     */
    Widget findAt(int x, int y);

    void attach(MenuStack stack);

    void setActive(boolean active);

    boolean wasHidden( );

    BaseScreen getOpenScreen( );

    BaseScreen getCloseScreen( );

    BaseScreen getResumeScreen( );
}
