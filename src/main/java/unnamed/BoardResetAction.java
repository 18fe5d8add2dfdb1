/*
 * Action that forwards to EscapeRoute.runEscape with the mission given at construction.
 */
package unnamed;

final class BoardResetAction implements Action
{
    private final EscapeRoute level;
    
    BoardResetAction(EscapeRoute mission)
    {
        this.level = mission;
    }

    public final void perform( )
    {
        EscapeRoute.runEscape(this.level);
    }
}
