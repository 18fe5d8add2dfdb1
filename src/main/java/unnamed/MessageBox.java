/*
 * Form showing a wrapped title, with an optional icon before it, and a RESUME button that closes
 * the display through CloseHandler.
 */
package unnamed;

public final class MessageBox extends Form {

	public MessageBox(String title, UiComponent icon) {

		int width = 222;
		StateActor box = new StateActor((byte) 1);
		box.setActive(true);
		if (icon != null) {
			box.addChild(icon);
			// The text gets what is left of 222 pixels: a 32-pixel icon leaves 190.
			width -= icon.getWidth();
		}
		WrappedText desc = new WrappedText(title, ResourceManager.getInstance().getFont(), true);
		desc.setSize(width, 1);
		box.addChild(desc);
		getMenu().addItemAt(box, 120 - 8);

		getMenu().addItem(new MenuButton("RESUME", 0));
		setHandler(new CloseHandler());
	}

	public final void onScreenAttached(Display2 display) {
		super.onScreenAttached(display);
		selectIndex(3);
	}
}
