/*
 * Keeps a Display2 screen and an int state for each widget. Key press and release, pointer press
 * and release, and GameState objects go to the parent by default, so an unhandled one climbs until
 * a subclass overrides the handler, and is dropped at the root. Setting a non-null screen runs
 * onScreenAttached, the hook subclasses use for setup that needs the screen.
 */
package unnamed;

/**
 * Base of the menu widget tree; most key, pointer and state events bubble up through getParent until
 * a widget handles them.
 */
public abstract class Widget implements KeyListener, PointerListener
{
    private Display2 screen;
    /**
     * Plain int with no meaning inside this class; only getState and setState touch it.
     */
    private int state;
    
    public abstract UiComponent getActor( );
    
    public abstract void setActive(boolean active);
    
    public abstract Widget getParent( );
    
    public abstract void setParent(Widget parent);
    
    public abstract Widget getRoot( );
    
    public final Display2 getScreen( )
    {
        return this.screen;
    }
    
    public void setScreen(Display2 screen)
    {
        this.screen = screen;
        // A null screen detaches without running the hook.
        if (this.screen != null)
            this.onScreenAttached(screen);
    }
    
    public void onScreenAttached(Display2 screen)
    {}
    
    public void onKeyPress(int type, int keyCode)
    {
        if (this.getParent() != null)
            this.getParent().onKeyPress(type, keyCode);
    }
    
    public void onKeyRelease(int type, int keyCode)
    {
        if (this.getParent() != null)
            this.getParent().onKeyRelease(type, keyCode);
    }
    
    public final void onKeyRepeat(int type, int keyCode)
    {
        Widget widget;
        for (widget = this; widget.getParent() != null; widget = widget
                .getParent())
            ;
    }
    
    public final void onKeyState(int keyCode)
    {
        Widget widget;
        for (widget = this; widget.getParent() != null; widget = widget
                .getParent())
            ;
    }
    
    public void onPointerPressed(int x, int y)
    {
        if (this.getParent() != null)
            this.getParent().onPointerPressed(x, y);
    }
    
    public void onPointerReleased(int x, int y)
    {
        if (this.getParent() != null)
            this.getParent().onPointerReleased(x, y);
    }
    
    /**
     * Walks to the root with no effect; a drag is not passed on.
     */
    public final void onPointerDragged(int x, int y)
    {
        Widget widget;
        for (widget = this; widget.getParent() != null; widget = widget
                .getParent())
            ;
    }
    
    /**
     * The default just forwards, so a state sent up from a child reaches the first ancestor whose
     * onState is overridden.
     */
    public void onState(GameState state)
    {
        this.propagateState(state);
    }
    
    /**
     * Final, and it starts at the parent, so a widget's own onState is skipped; LevelButton sends
     * its GameState upward this way.
     */
    public final void propagateState(GameState state)
    {
        if (this.getParent() != null)
            this.getParent().onState(state);
    }
    
    public final int getState( )
    {
        return this.state;
    }
    
    public final void setState(int state)
    {
        this.state = state;
    }
}
