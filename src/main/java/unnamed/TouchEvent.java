package unnamed;

/**
 * Pointer event passed from the canvas to the game screen.
 */
final class TouchEvent
{
    byte type;
    int  x, y;
}
