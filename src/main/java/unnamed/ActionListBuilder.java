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
     * Each entry stores its kind in X and its argument in Y.
     */
    public final ActionListBuilder addTypeOne(int x) {
        Position entry;
        (entry = new Position()).setX(1);
        entry.setY(x);
        this.levelOptions.addEntry(entry);
        return this;
    }

    public final ActionListBuilder addTypeTwo(int x) {
        Position entry;
        (entry = new Position()).setX(2);
        entry.setY(x);
        this.levelOptions.addEntry(entry);
        return this;
    }

    public final ActionListBuilder addTypeThree(int x) {
        Position entry;
        (entry = new Position()).setX(3);
        entry.setY(x);
        this.levelOptions.addEntry(entry);
        return this;
    }

    /**
     * Adds one kind-4 entry per whole 45 units, so 100 gives 2 entries and anything under 45 gives
     * none.
     */
    public final ActionListBuilder addFourDelays(int delay) {
        int count = delay / 45;
        for(int i = 0; i < count; ++i) {
            Position entry;
            (entry = new Position()).setX(4);
            this.levelOptions.addEntry(entry);
        }

        return this;
    }

    /**
     * Same 45-unit steps as addFourDelays, with kind 5: 90 gives 2 entries.
     */
    public final ActionListBuilder addFiveDelays(int x) {
        int count = x / 45;
        for(int i = 0; i < count; ++i) {
            Position entry;
            (entry = new Position()).setX(5);
            this.levelOptions.addEntry(entry);
        }

        return this;
    }
}
