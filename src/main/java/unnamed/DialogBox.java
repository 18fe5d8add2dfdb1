/*
 * Pads a panel background behind a single text whose words change through setText; getContent
 * hands that text out so other code can act on it alone.
 */
package unnamed;

/**
 * The bubble under Linos that names the action at hand.
 */
public final class DialogBox extends StateActor {
    private WrappedText content = new WrappedText("", ResourceManager.getInstance().getFont());

    public DialogBox() {
        this.setPaddingAll(3);
        this.addItem(new PanelBackground(), 128);
        this.addChild(this.content);
        this.setActive(true);
    }

    public final void setText(String text) {
        this.content.setText(text);
    }

    public final UiComponent getContent() {
        return this.content;
    }
}
