/*
 * Builds a help screen about the battery bar. The menu gets a framed sample bar, then a wrapped
 * paragraph of text, then a BACK button, and an ActionDispatcher handles input.
 */
package unnamed;

public final class BatteryHelpScreen extends Form {
	public BatteryHelpScreen() {
		super(true);
		RectShape bar;
		(bar = new RectShape()).setSize(100, 10);
		bar.setPaddingAll(1);
		bar.addChild(new LevelBoard());
		StringBuffer text;
		(text = new StringBuffer()).append("The green bar represents the battery charge. Linos has a battery for use with some ");
		text.append("of its technological items, such as weapons and the invisible suit. If you do not have enough ");
		text.append("battery power, then you can not use some of these items. You can recharge the battery picking up ");
		text.append("the battery item on the ground.");
		WrappedText description = new WrappedText(text.toString(), ResourceManager.getInstance().getFont(), true);
		this.getMenu().addItemAt(bar, 8);
		this.getMenu().addItemAt(description, 112);
		MenuButton backButton = new MenuButton("BACK", 4);
		this.getMenu().addItem(backButton);
		this.setHandler(new ActionDispatcher());
	}
}
