/*
 * Keeps a stack of dialog Actors and moves between them through optional transition screens. Only
 * the top dialog is active and routed input through dialogHolder. Package-level static helpers
 * push, activate, remove and resume dialogs on a given stack, and removing the last dialog
 * requests exit.
 */
package unnamed;

import java.util.Vector;

public class MenuStack extends GameScreen implements Display2 {
	private Vector history = new Vector();
	private InputRouter dialogHolder;

	public MenuStack() {
		this.dialogHolder = new InputRouter();
		this.addComponent(this.dialogHolder);
	}

	/**
	 * With a dialog already shown, that dialog is deactivated and its close screen plays with a
	 * ScreenSwitchAction holding both dialogs. On an empty stack the new dialog is added at once.
	 */
	public final void show(Actor dialog) {
		Actor current = this.peekTop();
		if (current != null) {
			ScreenSwitchAction action = new ScreenSwitchAction(this, current, dialog);
			this.clearScreen();
			this.runTransition(current.getCloseScreen(), action);
		} else {
			this.addDialog(dialog);
		}
	}

	public final void hide() {
		this.clearScreen();
		Actor top = this.peekTop();
		if (top != null) {
			ResetAction action = new ResetAction(this, top);
			this.runTransition(top.getCloseScreen(), action);
		}
	}

	private Actor peekTop() {
		return this.history.size() > 0 ? (Actor)this.history.elementAt(this.history.size() - 1) : null;
	}

	/**
	 * Puts the component on stage, pushes the dialog, attaches this stack, then plays the open
	 * screen followed by RestartAction.
	 */
	private void addDialog(Actor dialog) {
		this.getStage().addChild(dialog.getComponent());
		this.history.addElement(dialog);
		dialog.attach(this);
		RestartAction action = new RestartAction(this);
		this.runTransition(dialog.getOpenScreen(), action);
	}

	/**
	 * With no transition screen the action runs at once, so each path still reaches its follow-up
	 * step.
	 */
	private void runTransition(BaseScreen screen, Action action) {
		if (screen != null) {
			screen.onShow();
			screen.setListener(action);
			this.addComponent(screen);
		} else {
			action.perform();
		}
	}

	private void clearScreen() {
		Actor top = this.peekTop();
		if (top != null) {
			top.setActive(false);
		}
		this.dialogHolder.setManager(null);
	}

	static void pushDialog(MenuStack stack, Actor dialog) {
		stack.addDialog(dialog);
	}

	static void activateTop(MenuStack stack) {
		Actor top = stack.peekTop();
		if (top != null) {
			top.setActive(true);
		}
		// On an empty stack this sets the input manager to null.
		stack.dialogHolder.setManager(top);
	}

	static void removeDialog(MenuStack stack, Actor dialog) {
		stack.getStage().removeChild(dialog.getComponent());
		stack.history.removeElement(dialog);
		if (stack.history.isEmpty()) {
			stack.requestExit();
		}
	}

	static void resumeTop(MenuStack stack) {
		Actor top = stack.peekTop();
		if (top != null) {
			// A hidden dialog gets its component shown again before its resume screen plays.
			if (top.wasHidden()) {
				top.getComponent().setVisible(true);
			}
			stack.runTransition(top.getResumeScreen(), new RestartAction(stack));
		}
	}
}
