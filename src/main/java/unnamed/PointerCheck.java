package unnamed;

/**
 * Check platform capabilities.
 */
public final class PointerCheck {

    /** True until the pointer support has been checked */
    private static boolean checked = true;

    private static boolean supported;

    /** Lazy check if the device has pointer events */
    public static boolean hasPointerSupport() {
        if (checked) {
            // A GameScreen is created first so that the canvas exists before it is queried.
            new GameScreen();
            supported = GameScreen.getCanvas().hasPointerEvents();

            // The result is cached, so the canvas is queried only once.
            checked = false;
        }
        return supported;
    }
}
