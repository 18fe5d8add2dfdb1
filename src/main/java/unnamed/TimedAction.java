/*
 * A TimedTask that works a DoorTile when run. Action 1 opens the door and 2 closes it. Action 3
 * closes an open door and opens a closed one. Other codes do nothing.
 */
package unnamed;

public final class TimedAction extends TimedTask {
    private final DoorTile door;
    private final int action;

    /**
     * Sets done to true, so a TaskQueue removes it after its first run.
     */
    public TimedAction(DoorTile door, int action, long mask) {
        this(door, action, mask, true);
    }

    public TimedAction(DoorTile door, int action, long mask, boolean done) {
        this.door = door;
        this.action = action;
        this.setMask(mask);
        this.setDone(done);
    }

    public final void run() {
        switch (this.action) {
            case 1:
                this.door.open();
                break;
            case 2:
                this.door.close();
                break;
            //toggles between open and close
            case 3:
                if (this.door.isOpen()) {
                    this.door.close();

                    return;
                }

                this.door.open();
        }
    }
}
