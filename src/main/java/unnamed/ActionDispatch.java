/*
 * Action that adds the stored level screen as a component of the fight scene's current screen.
 */
package unnamed;

final class ActionDispatch implements Action
{
    private final LevelScreen level;
    private final FightScene scene;
    
    ActionDispatch(FightScene scene, LevelScreen level)
    {
        this.scene = scene;
        this.level = level;
    }

    public final void perform( )
    {
        this.scene.getScreen().addComponent(this.level);
    }
}
