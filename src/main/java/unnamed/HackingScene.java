package unnamed;

/**
 * The computer's screen, over the room: the hack counts up ten percent a line, then shuts the
 * computer down and gives the room back.
 */
public final class HackingScene extends AbstractInput implements Refreshable {
    private StateActor panel = new StateActor();
    private FontSpec font = ResourceManager.getInstance().getFont();
    private int frames;

    /**
     * The panel is built here because getScreen is set only once this part is added.
     */
    public final void onEnter() {
        panel.setState((byte) 2);
        panel.setPaddingAll(6);
        panel.addItem(new PanelBackground(), 128);
        panel.setActive(true);
        UiComponent view = getScreen().getStage();
        view.addChild(panel);
        panel.setPosition(20, 20);
    }

    public final void refresh() {
        ++frames;
        // Lines come at frames 10, 20 and so on to 90, reading 10% to 90%.
        if (frames % 10 == 0 && frames < 100) {
            panel.addChild(new WrappedText(frames + "%", font));
        } else if (frames == 100) {
            new ShutdownAction(this, font, panel).perform();
        } else if (frames == 160) {
            getScreen().getStage().removeChild(panel);
            getScreen().requestExit();
        }
    }
}
