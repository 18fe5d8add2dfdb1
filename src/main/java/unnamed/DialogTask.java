/*
 * A TimedTask that, when run, builds a MessageScreen from its text and the host's stage and adds
 * it to that host.
 */
package unnamed;

//shows a message on-screen
public final class DialogTask extends TimedTask {
    private final String text;
    private final ScreenHost host;

    /**
     * Takes mask 1 and, through the next constructor, done = true, so a TaskQueue drops it after
     * its first run.
     */
    public DialogTask(String text, ScreenHost host) {
        this(text, host, 1L);
    }

    public DialogTask(String text, ScreenHost host, long mask) {
        this(text, host, mask, true);
    }

    public DialogTask(String text, ScreenHost host, long delay, boolean done) {
        this.text = text;
        this.host = host;
        this.setMask(delay);
        this.setDone(done);
    }

    public final void run() {
        MessageScreen dialog;
        dialog = new MessageScreen(this.text, null, this.host.getStage());
        this.host.addComponent(dialog);
    }
}
