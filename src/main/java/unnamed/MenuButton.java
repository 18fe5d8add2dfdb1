package unnamed;

/*
 * Menu item with a text label and/or an icon.
 */
public class MenuButton extends SelectableScreen {
    private UiComponent icon = null;
    private SmallSprite smallSprite = new SmallSprite();
    /**
     * Unlike actor, content is created with an initial state.
     */
    private StateActor content = new StateActor((byte) 1);
    private StateActor actor = new StateActor();
    private ButtonBackground background = new ButtonBackground();

    public MenuButton(String label, int nextIndex) {
        this(label, null, nextIndex);
    }

    public MenuButton(UiComponent sin, int nextIndex) {
        this(null, sin, nextIndex);
    }

    public MenuButton(String text, UiComponent component, int nextIndex) {
        setSelectedIndex(nextIndex);
        // Items in actor use default position 12.
        actor.setDefault((byte) 12);

        /*
         * Layout depends on whether the device has pointer events.
         */
        if (!PointerCheck.hasPointerSupport()) {
            smallSprite.setVisible(false);
            content.addItem(smallSprite, 12);
            actor.addChild(content);
        } else {
            background.addListener(new AlignmentLayout());
            actor.addItemAt(background, 0, 128);
            actor.setMarginAll(2);
            content.setMarginAll(10);
            actor.addItem(content, 8);
        }

        content.setActive(true);

        // The icon goes in before the label so that both share the content layout.
        if (component != null) {
            this.icon = component;
            content.addItem(component, 12);
        }

        if (text != null) {
            WrappedText itemLabel = new WrappedText(text,
                    ResourceManager.getInstance().getFont());
            // Without a pointer, the label has room for the small sprite on its left.
            if (!PointerCheck.hasPointerSupport()) {
                itemLabel.setMargin(0, 0, 16, 0);
            }
            content.addItem(itemLabel, 4);
        }
    }

    /**
     * Returns the component holding the button content.
     */
    public final UiComponent getActor() {
        return this.actor;
    }


    /**
     * Shows or hides the small sprite and updates the bar state.
     * @param active whether the item is active.
     */
    public final void setActive(boolean active) {
        // An active item shows bar state 1 and an inactive one state 0.
        smallSprite.setVisible(active);
        background.setState(active ? (byte) 1 : (byte) 0);
    }

    /**
     * Updates the bar state when the item changes.
     */
    protected final void onActiveChanged(boolean active) {
        super.onActiveChanged(active);
        // Change notifications use states 2 and 1 instead, so they can differ from setActive.
        background.setState(active ? (byte) 2 : (byte) 1);
    }

    public final void openScreen(Display2 display) {
        // The opened screen shares this button's small sprite.
        display.addComponent(new FrameRangeAnimation(smallSprite));
    }

    public final UiComponent getIcon() {
        return this.icon;
    }
}
