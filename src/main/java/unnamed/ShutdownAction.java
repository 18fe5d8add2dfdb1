/*
 * When performed, adds a wrapping "100%. Shutting down..." message in the given font to the actor.
 */
package unnamed;

final class ShutdownAction implements Action {

	private final FontSpec font;
	private final StateActor actor;

	ShutdownAction(HackingScene hackingScene, FontSpec font, StateActor actor) {
		this.font = font;
		this.actor = actor;
	}

	public final void perform() {
		WrappedText message = new WrappedText("100%. Shutting down...", font);
		message.setWrapping(true);
		actor.addChild(message);
	}
}
