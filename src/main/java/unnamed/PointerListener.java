package unnamed;

/**
 * Receives the pointer's presses, releases and drags, at a point of the screen.
 */
public interface PointerListener {
	/**
	 * All three calls share one coordinate space, so a drag can be compared with its press.
	 */
	void onPointerPressed(int x, int y);

	void onPointerReleased(int x, int y);

	void onPointerDragged(int x, int y);
}
