package unnamed;

/**
 * The names of the items that lie on the map's cells.
 */
final class Resources {
    /**
     * Index 0 holds no name, so item codes start at 1.
     */
    private static final String[] ITEMS = {"", "PISTOL", "DEVASTATOR", "PARALYZER", "FLOWER POT DISGUISE",
            "INVISIBLE SUIT"};

    /**
     * An unknown code gives an empty text.
     */
    static String textFor(int code) {
        return code > 0 && code < ITEMS.length ? ITEMS[code] : "";
    }
}
