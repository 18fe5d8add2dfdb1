/*
 * Host operations: add or remove inputs, get the stage, request exit, attach a GameScreen.
 */
package unnamed;

public interface ScreenHost
{
    void addComponent(AbstractInput screen);
    
    void removeComponent(AbstractInput screen);
    
    UiComponent getStage( );
    
    void requestExit( );
    
    void attach(GameScreen screen);
}
