package unnamed;

/**
 * Shows one of the items, its icon and its name.
 */
public final class ItemScreen extends Form {

    public ItemScreen(byte item) {
        getMenu().addItemAt(new ItemSprite(item), 8);
        // The name is looked up from the same item code as the icon.
        getMenu().addItemAt(new WrappedText(Resources.textFor(item), ResourceManager.getInstance().getFont()), 8);
        // ActionDispatcher goes back for 4.
        getMenu().addItem(new MenuButton("BACK", 4));
        setHandler(new ActionDispatcher());
    }
}
