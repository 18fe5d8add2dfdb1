package unnamed;

/**
 * Key event passed from the canvas to the game screen.
 */
final class KeyEvent
{
    /**
     * Package-private fields, set and read directly.
     */
    byte type;
    int  keyCode;
}
