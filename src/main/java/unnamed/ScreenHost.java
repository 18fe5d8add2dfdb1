package unnamed;

public interface ScreenHost
{
    void addComponent(AbstractInput screen);
    
    void removeComponent(AbstractInput screen);
    
    UiComponent getContent( );
    
    void close( );
    
    void attach(GameScreen screen);
}
