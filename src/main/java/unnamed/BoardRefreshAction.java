/*
 * Action that forwards to EscapeRoute.addAlarmAction with the mission given at construction.
 */
package unnamed;

final class BoardRefreshAction implements Action
{
    private final EscapeRoute level;
    
    BoardRefreshAction(EscapeRoute mission)
    {
        this.level = mission;
    }

    public final void perform( )
    {
        EscapeRoute.addAlarmAction(this.level);
    }
}
