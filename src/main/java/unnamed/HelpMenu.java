/*
 * Help menu form with five buttons whose codes 1, 2, 3, 10 and 4 go to an ActionDispatcher;
 * buttons appear in the order added.
 */
package unnamed;

public final class HelpMenu extends Form {

	public HelpMenu() {
		getMenu().addItem(new MenuButton("HOW TO PLAY", 1));
		getMenu().addItem(new MenuButton("THE BATTERY", 2));
		getMenu().addItem(new MenuButton("ITEMS", 3));
		getMenu().addItem(new MenuButton("ABOUT AND CREDITS", 10));
		getMenu().addItem(new MenuButton("BACK", 4));
		setHandler(new ActionDispatcher());
	}

}
