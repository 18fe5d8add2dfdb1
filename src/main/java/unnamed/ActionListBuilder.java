package unnamed;

/**
 * Fluent builder: each call appends entries to the given options and returns this for chaining.
 */
public final class ActionListBuilder {
    private LevelOptions levelOptions;

    public ActionListBuilder(LevelOptions levelOptions) {
        this.levelOptions = levelOptions;
    }

    /**
     * Each entry stores its kind in X and its argument in Y: 1 walks Y cells, 2 waits Y frames, 3
     * faces direction Y.
     */
    public final ActionListBuilder setDirection(int x) {
        Position entry;
        (entry = new Position()).setX(1);
        entry.setY(x);
        this.levelOptions.addEntry(entry);
        return this;
    }

    public final ActionListBuilder setDuration(int x) {
        Position entry;
        (entry = new Position()).setX(2);
        entry.setY(x);
        this.levelOptions.addEntry(entry);
        return this;
    }

    public final ActionListBuilder setStart(int x) {
        Position entry;
        (entry = new Position()).setX(3);
        entry.setY(x);
        this.levelOptions.addEntry(entry);
        return this;
    }

    /**
     * Adds one kind-4 entry, a turn to the next direction, per whole 45 units, so 100 gives 2
     * entries and anything under 45 gives none.
     */
    public final ActionListBuilder turnRight(int delay) {
        int count = delay / 45;
        for(int i = 0; i < count; ++i) {
            Position entry;
            (entry = new Position()).setX(4);
            this.levelOptions.addEntry(entry);
        }

        return this;
    }

    /**
     * Same 45-unit steps as turnRight, with kind 5: 90 gives 2 entries.
     */
    public final ActionListBuilder turnLeft(int x) {
        int count = x / 45;
        for(int i = 0; i < count; ++i) {
            Position entry;
            (entry = new Position()).setX(5);
            this.levelOptions.addEntry(entry);
        }

        return this;
    }

    /*
     * The tutorial's names for the same steps.
     */
    public final ActionListBuilder setStartFrame(int direction) {
        return this.setStart(direction);
    }

    public final ActionListBuilder setCount(int cells) {
        return this.setDirection(cells);
    }

    public final ActionListBuilder setInterval(int degrees) {
        return this.turnLeft(degrees);
    }

    public final ActionListBuilder setPause(int degrees) {
        return this.turnRight(degrees);
    }
}
