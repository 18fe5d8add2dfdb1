/*
 * Action that calls FightScene.holdSprite(scene, true) on the scene given at construction.
 */
package unnamed;

final class ShowHintAction implements Action
{
    private final FightScene handler;
    
    ShowHintAction(FightScene scene)
    {
        this.handler = scene;
    }
    
    public final void perform( )
    {
        FightScene.holdSprite(this.handler, true);
    }
}
