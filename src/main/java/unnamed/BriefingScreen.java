package unnamed;

/**
 * The mission's text under its portrait; going on closes the briefing.
 */
public final class BriefingScreen extends Form {

    public BriefingScreen(String text) {
        WrappedText briefing = new WrappedText(text, ResourceManager.getInstance().getFont(), true);
        // The text wraps to the canvas width minus 40, so a 240-pixel canvas wraps at 200.
        briefing.setSize(GameScreen.getCanvas().getWidth() - 40, 1);
        getMenu().addItem(briefing);
        getMenu().addItem(new MenuButton("CONTINUE", 1));
        setHandler(new ContinueHandler());
    }

    /**
     * Keeps to the bottom of the screen, under the portrait.
     */
    protected final void positionMenu() {
        UiComponent view = getScreen().getStage();
        // Centred across, with the bottom edge 10 pixels above the bottom of the screen.
        getActor().setPosition((view.getWidth() - getActor().getWidth()) / 2,
                view.getHeight2() - getActor().getHeight2() - 10);
    }
}
