package unnamed;

/**
 * Listener attached to a UiComponent to react to its events.
 */
public interface ActorListener
{
    /**
     * Lays out the component.
     * 
     * @param actor Source actor.
     */
    void layout(UiComponent actor);
    
    void onAdded(UiComponent actor);
    
    void onSizeChanged(UiComponent actor);
    
    void onParentResized(UiComponent actor);
    
    void onRemoved(UiComponent actor);
    
    void onHidden(UiComponent actor);
    
    void onChildChanged(UiComponent actor, UiComponent child);
}
