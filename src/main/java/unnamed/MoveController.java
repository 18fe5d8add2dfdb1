package unnamed;

/**
 * Shows Linos standing, walking or acting on his sprite, and keeps the mission's time in the stats.
 * The sheet holds three frames for each way he faces (standing, then two steps) and one frame for
 * each action after them.
 */
public final class MoveController extends AbstractInput implements Refreshable {
    /**
     * Facing flags in the order of the sheet: up, down, right, left, then the diagonals.
     */
    private static final int[] FACINGS = {1, 2, 4, 8, 5, 10, 9, 6};
    /**
     * Actions in the order of their frames: punch, pistol, paralyzer, devastator, suit.
     */
    private static final int[] ACTIONS = {7, 8, 9, 10, 5};
    /**
     * Counts 30 refreshes as one second.
     */
    private static final int FRAMES_A_MINUTE = 30 * 60;
    /**
     * Frames played since the last whole minute; kept from room to room.
     */
    private static int ticks;

    private ActorState state;
    private PlayerStats stats;
    private int frame;
    private int action;
    private int actionFrames;
    private Action next;

    public MoveController(ActorState state, PlayerStats stats) {
        this.state = state;
        this.stats = stats;
    }

    /**
     * Starts the walk over, as Linos starts, stops or turns.
     */
    public final void stop() {
        this.frame = 0;
    }

    /**
     * Plays an action's frame for a moment, then runs the next step.
     */
    public final void pushTransition(int action, Action next) {
        // A new action replaces one still playing and drops its pending next step.
        this.action = action;
        this.actionFrames = 10;
        this.next = next;
    }

    public final void refresh() {
        // Each 1800 refreshes add one to the bonus. The count is static, so partial minutes carry
        // over between rooms.
        if (++ticks >= FRAMES_A_MINUTE) {
            ticks = 0;
            this.stats.setBonus(this.stats.getBonus() + 1);
        }
        if (this.actionFrames > 0) {
            // Action frames follow the 24 walking frames (8 facings times 3). An action not in the
            // list shows the punch frame.
            this.state.getSprite().getSprite().setFrame(24 + indexOf(ACTIONS, this.action));
            if (--this.actionFrames == 0 && this.next != null) {
                Action step = this.next;
                // The step is cleared before it runs, so a step that pushes a new transition keeps
                // its own next step.
                this.next = null;
                step.perform();
            }
            return;
        }
        // An unknown speed falls back to the first facing, up.
        int base = 3 * indexOf(FACINGS, this.state.getSpeed());
        if (this.state.isBusy()) {
            ++this.frame;
            // Each step frame shows for 4 refreshes: frames 0 to 3 give base + 1, and frames 4 to
            // 7 give base + 2.
            this.state.getSprite().getSprite().setFrame(base + 1 + this.frame / 4 % 2);
        } else {
            this.state.getSprite().getSprite().setFrame(base);
        }
    }

    private static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; ++i) {
            if (values[i] == value) {
                return i;
            }
        }
        return 0;
    }
}
