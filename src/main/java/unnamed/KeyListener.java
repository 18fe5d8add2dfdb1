/*
 * Receives the held key states each frame and the queued press, release and repeat events.
 */
package unnamed;

public interface KeyListener {
    void onKeyState(int states);
    void onKeyPress(int keyCode, int action);
    void onKeyRelease(int keyCode, int action);
    void onKeyRepeat(int keyCode, int action);
}
