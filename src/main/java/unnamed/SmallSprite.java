/*
 * Sprite built from the resource manager's cursor image with dimensions 20 by 20.
 */
package unnamed;

public final class SmallSprite extends SpriteItem {

	public SmallSprite() {
		super(ResourceManager.getInstance().getCursor(), 20, 20);
	}
}
