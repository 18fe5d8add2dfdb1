package unnamed;

/**
 * Action that hands its level to the door step of the escape route.
 */
final class BoardStepAction implements Action
{
    private final EscapeRoute level;
    
    /**
     * Creates a new action.
     * 
     * @param mission Level instance.
     */
    BoardStepAction(EscapeRoute mission)
    {
        this.level = mission;
    }

    public final void perform( )
    {
        EscapeRoute.addDoorAction(this.level);
    }
}
