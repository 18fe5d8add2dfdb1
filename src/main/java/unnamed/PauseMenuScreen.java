/*
 * Builds the pause menu from the player's loadout: a REMOVE DISGUISE button only while the
 * disguise is non-zero, a WEAPONS row for owned items 1 to 3 and a DISGUISES row for items 4 and
 * 5, each row and its label added only when non-empty, then OPTIONS and RESUME. The buttons carry
 * codes 1 to 8, and input goes to a SceneCommandHandler built from the game and loadout.
 * positionMenu pins the menu near the stage's lower left corner.
 */
package unnamed;

public final class PauseMenuScreen extends Form
{
    public PauseMenuScreen(PlayerStats mapState, GameScreen game)
    {
        // Disguise 0 means none is worn, so the remove button only shows while one is on.
        if (mapState.getDisguise() != 0)
            this.getMenu().addItem(new MenuButton("REMOVE DISGUISE", 1));

        MenuContainer actions = new MenuContainer((byte)1);
        actions.getActor().setPadding(0, 0, 16, 0);
        
        if (mapState.hasItem(1))
            actions.addItem(new MenuButton(new ItemSprite((byte)1), 2));
        
        if (mapState.hasItem(2))
            actions.addItem(new MenuButton(new ItemSprite((byte)2), 3));
        
        if (mapState.hasItem(3))
            actions.addItem(new MenuButton(new ItemSprite((byte)3), 4));
        
        if (!actions.isEmpty())
        {
            this.getMenu().addItem(new WrappedText("WEAPONS:",
                    ResourceManager.getInstance().getFont()));
            this.getMenu().addItem(actions);
        }
        
        MenuContainer items = new MenuContainer((byte)1);
        items.getActor().setPadding(0, 0, 16, 0);
        
        if (mapState.hasItem(4))
            items.addItem(new MenuButton(new ItemSprite((byte)4), 5));
        
        if (mapState.hasItem(5))
            items.addItem(new MenuButton(new ItemSprite((byte)5), 6));
        
        if (!items.isEmpty())
        {
            this.getMenu().addItem(new WrappedText("DISGUISES:",
                    ResourceManager.getInstance().getFont()));
            this.getMenu().addItem(items);
        }
        
        this.getMenu().addItem(new MenuButton("+ OPTIONS...", 7));
        this.getMenu().addItem(new MenuButton("RESUME", 8));
        this.setHandler(new SceneCommandHandler(game, mapState));
    }

    public final void onScreenAttached(Display2 screen)
    {
        super.onScreenAttached(screen);
        this.selectIndex(1);
        this.selectIndex(3);
    }

    protected final void positionMenu()
    {
        UiComponent content = this.getScreen().getStage();
        // y leaves 25 pixels between the menu's bottom and the stage's: a 320-high stage and a
        // 200-high menu give y = 95, with x fixed at 10.
        int y = content.getHeight2() - this.getActor().getHeight2() - 25;
        this.getActor().setPosition(10, y);
    }
}
