/*
 * Game-over menu with TRY AGAIN and QUIT, codes 1 and 2, sent to a CommandHandler.
 */
package unnamed;

public final class RetryMenu extends Form {

	public RetryMenu() {
		getMenu().addItem(new MenuButton("TRY AGAIN!", 1));
		getMenu().addItem(new MenuButton("QUIT", 2));
		setHandler(new CommandHandler());
	}

	protected final void positionMenu() {
		UiComponent view = getScreen().getStage();
		// Places the menu 25 pixels from the bottom-right: stage 240x320 and menu 100x60 give 115,
		// 235.
		int x = view.getWidth() - getActor().getWidth() - 25;
		int y = view.getHeight2() - getActor().getHeight2() - 25;
		getActor().setPosition(x, y);
	}
}
