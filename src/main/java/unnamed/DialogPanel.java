/*
 * Shows the name of the selected LevelInfo in a dialog box under the messages sprite and runs its
 * callback on FIRE. setItem chooses the item and refresh applies it, hiding the box when none is
 * set. onEnter adds the box to map layer F and registers a DialogClose for its content.
 */
package unnamed;

import javax.microedition.lcdui.game.GameCanvas;

public final class DialogPanel extends AbstractInput implements Refreshable, KeyListener {

	private final TileGrid grid;
	private DialogBox box = new DialogBox();
	private LevelInfo level;

	public DialogPanel(TileGrid map) {
		this.grid = map;
		box.setVisible(false);
	}

	public final void onEnter() {
		grid.getMap().getLayerF().addChild(box);
		getScreen().addComponent(new DialogClose(box.getContent()));
	}

	public final void refresh() {
		if (level != null) {
			box.setVisible(true);
			box.setText(level.getName());
			// Centres the box horizontally on the sprite's x, 3 pixels below y plus half the
			// sprite height: sprite x 100 and box width 60 give x 70.
			box.setPosition(grid.getMessages().getSprite().getX() - box.getWidth() / 2, grid.getMessages().getSprite().getY() + grid.getMessages().getSprite().getHeight2() / 2 + 3);
			// The clamp checks the absolute x; moveToRelative takes absolute coordinates too.
			if (box.getAbsoluteX() < 0) {
				box.moveToRelative(0, box.getAbsoluteY());
			} else if (box.getAbsoluteX() + box.getWidth() > getScreen().getStage().getWidth()) {
				// Example: stage width 240 and box width 60 pin the box at x 180.
				box.moveToRelative(getScreen().getStage().getWidth() - box.getWidth(), box.getAbsoluteY());
			}
		} else {
			box.setVisible(false);
		}
	}

	public final DialogBox getPanel() {
		return box;
	}

	public final void setItem(LevelInfo loc) {
		level = loc;
	}

	public final void useItem() {
		// With no item or no callback, FIRE does nothing; otherwise the callback gets the item's
		// index.
		if (level != null && level.getMap() != null) {
			level.getMap().accept(level.getIndex());
		}
	}

	public final void onKeyPress(int keyCode, int gameAction) {
		if (gameAction == GameCanvas.FIRE) {
			useItem();
		}
	}

	public final void onKeyRelease(int keyCode, int gameAction) {}

	public final void onKeyRepeat(int keyCode, int gameAction) {}

	public final void onKeyState(int keyMap) {}
}
