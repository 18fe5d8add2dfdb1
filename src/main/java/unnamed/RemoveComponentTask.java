/*
 * Runnable queued by GameScreen.removeComponent. When it is drained after a frame's painting, it
 * drops the component from all four of the screen's lists and then detaches it.
 */
package unnamed;

final class RemoveComponentTask implements Runnable {
    private final AbstractInput component;
    private final GameScreen screen;

    RemoveComponentTask(GameScreen screen, AbstractInput component) {
        this.screen = screen;
        this.component = component;
    }

    public final void run() {
        GameScreen.getComponents(this.screen).removeElement(this.component);
        GameScreen.getKeyListeners(this.screen).removeElement(this.component);
        GameScreen.getPointerListeners(this.screen).removeElement(this.component);
        GameScreen.getDrawables(this.screen).removeElement(this.component);
        this.component.detach();
    }
}
