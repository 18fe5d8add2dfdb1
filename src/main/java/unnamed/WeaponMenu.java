/*
 * Builds one of two menus on a Form. The no-argument constructor lists five weapon and disguise
 * items with codes 5 to 9, plus BACK with 4, handled by an ActionDispatcher. The screen
 * constructor asks whether to quit to the main menu, with YES as 13 and NO as 14, handled by a
 * SceneCommandHandler for that screen.
 */
package unnamed;

public class WeaponMenu extends Form
{
    public WeaponMenu()
    {
        this.getMenu().addItem(new MenuButton("PISTOL", 5));
        this.getMenu().addItem(new MenuButton("DEVASTATOR", 6));
        this.getMenu().addItem(new MenuButton("PARALYZER", 7));
        this.getMenu().addItem(new MenuButton("FLOWER POT DISGUISE", 8));
        this.getMenu().addItem(new MenuButton("INVISIBLE SUIT", 9));
        this.getMenu().addItem(new MenuButton("BACK", 4));
        this.setHandler(new ActionDispatcher());
    }

    public WeaponMenu(GameScreen screen)
    {
        this.getMenu().addItem(new WrappedText("Quit to Main Menu:\nAre you sure?", ResourceManager.getInstance().getFont()));
        this.getMenu().addItem(new MenuButton("YES", 13));
        this.getMenu().addItem(new MenuButton("NO", 14));
        this.setHandler(new SceneCommandHandler(screen));
    }
}
