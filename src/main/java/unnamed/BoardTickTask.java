/*
 * TimedTask whose run forwards to EscapeRoute.addGuardAction with the mission given at
 * construction.
 */
package unnamed;

final class BoardTickTask extends TimedTask
{
    private final EscapeRoute level;
    
    BoardTickTask(EscapeRoute mission)
    {
        this.level = mission;
    }

    public final void run( )
    {
        EscapeRoute.addGuardAction(this.level);
    }
}
