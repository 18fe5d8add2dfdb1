package unnamed;

import java.util.Hashtable;

/**
 * State passed up the widget tree. Holds an integer value and named values.
 */
public final class GameState
{
    private int progress;
    private Hashtable values;
    
    /**
     * Creates a new state.
     */
    public GameState( )
    {
        // An unset progress is 0; getValue gives null for a name never set.
        this.values = new Hashtable();
    }
    
    /**
     * Gets the integer value.
     * 
     * @return Value.
     */
    public final int getProgress( )
    {
        return this.progress;
    }
    
    /**
     * Defines the integer value.
     * 
     * @param progress Value.
     */
    public final void setProgress(int progress)
    {
        this.progress = progress;
    }
    
    /**
     * Gets a named value.
     * 
     * @param name Name.
     * 
     * @return Value.
     */
    public final Object getValue(String name)
    {
        return this.values.get(name);
    }
    
    /**
     * Defines a named value.
     * 
     * @param name Name.
     * @param value Value.
     */
    public final void setValue(String name, Object value)
    {
        this.values.put(name, value);
    }
}
