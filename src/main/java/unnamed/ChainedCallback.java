package unnamed;

/**
 * Wraps an action so the scene's action lock is released after it runs.
 */
final class ChainedCallback implements Action
{
    private final FightScene handler;
    private final Action next;
    
    ChainedCallback(FightScene level, Action next)
    {
        this.handler = level;
        this.next = next;
    }

    public final void perform( )
    {
        // A null next action is allowed; the lock is still cleared.
        if (this.next != null)
            this.next.perform();
        /* Release the scene's action lock once the wrapped action ran. */
        FightScene.clearActionLock(this.handler, false);
    }
}
