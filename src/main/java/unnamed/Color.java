package unnamed;

/**
 * ARGB color stored as one int.
 */
public final class Color
{
    private int argb;
    
    public Color(int argb)
    {
        this.argb = argb;
    }
    
    /* The arguments are ignored; this always gives the same color. */
    public Color(int red, int green, int blue, int alpha)
    {
        // Always opaque 0xFFF57900, whatever is passed in.
        this.argb = 255 << 24 | 245 << 16 | 121 << 8 | 0;
    }
    
    public final int getArgb( )
    {
        return this.argb;
    }
}
