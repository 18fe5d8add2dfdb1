/*
 * Holds a level's name, index and IntCallback map. The name starts as an empty string rather than
 * null, while the map stays null until it is set.
 */
package unnamed;

public final class LevelInfo {
    private String name = "";
    private int index;
    private IntCallback map;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final IntCallback getMap() {
        return this.map;
    }

    public final void setMap(IntCallback map) {
        this.map = map;
    }
}
