/*
 * A menu button whose 20 by 20 icon sprite shows a checked state. Choosing it flips that state and
 * sends a GameState up through propagateState, carrying the selected index and the new value under
 * "checked".
 */
package unnamed;

public final class CheckBox extends MenuButton {
	private boolean checked;

	public CheckBox(String label, int action, boolean checked) {
		super(label, new SpriteItem(ResourceManager.getInstance().getCheckbox(), 20, 20), action);
		this.setChecked(checked);
	}

	private void setChecked(boolean checked) {
		this.checked = checked;
		SpriteItem item = (SpriteItem)this.getIcon();
		// Frame 1 shows checked and frame 0 unchecked, so the icon always follows the field.
		item.getSprite().setFrame(checked ? 1 : 0);
	}

	public final void openNextScreen() {
		this.setChecked(!this.checked);
		GameState cue = new GameState();
		cue.setProgress(this.getSelectedIndex());
		cue.setValue("checked", new Boolean(this.checked));
		this.propagateState(cue);
	}
}
