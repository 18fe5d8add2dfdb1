package unnamed;

import javax.microedition.lcdui.Image;

final class ImageRefresher implements Action {

	private final SelectorCursor cursor;

	ImageRefresher(SelectorCursor cursor) {
		this.cursor = cursor;
	}

	/**
	 * Swaps the cursor sprite to the enemy body image and offsets it by one cell width.
	 */
	public final void invoke() {
		Image img = ResourceManager.getInstance().getEnemyBody();
		SelectorCursor.getCursorSprite(cursor).getSprite().setImage(img, img.getWidth(), img.getHeight());
		SelectorCursor.getCursorSprite(cursor).refreshLayout();
		SelectorCursor.getCursorSprite(cursor).moveTo(SelectorCursor.getCursorSprite(cursor).getCellWidth(), 0);
	}
}
