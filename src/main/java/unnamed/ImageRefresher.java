package unnamed;

import javax.microedition.lcdui.Image;

final class ImageRefresher implements Action {

	private final SelectorCursor cursor;

	ImageRefresher(SelectorCursor cursor) {
		this.cursor = cursor;
	}

	/**
	 * Swaps the cursor sprite to the enemy body image, lying from the guard's centre down.
	 */
	public final void perform() {
		Image img = ResourceManager.getInstance().getEnemyBody();
		SelectorCursor.getCursorSprite(cursor).getSprite().setImage(img, img.getWidth(), img.getHeight());
		SelectorCursor.getCursorSprite(cursor).centerAnchor();
		SelectorCursor.getCursorSprite(cursor).setAnchor(SelectorCursor.getCursorSprite(cursor).getAnchorX(), 0);
	}
}
