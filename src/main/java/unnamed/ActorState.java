package unnamed;

/**
 * Stores state data for a grid actor.
 */
public final class ActorState {
	private SpriteItem sprite;
	private boolean busy = false;
	private boolean paused = false;
	/**
	 * Facing uses direction flags 1 up, 2 down, 4 right, 8 left, combinable for diagonals; starts
	 * facing up.
	 */
	private int facing = 1;
	/**
	 * Holds the last facing the movement controller was started with, compared against facing to
	 * detect a turn.
	 */
	private int speed = 1;
	private boolean enabled = true;
	/**
	 * A non-null target locks the fight scene and disables the actor.
	 */
	private UiComponent target = null;
	/**
	 * Set while an object is held, cleared on release.
	 */
	private boolean dirty = false;

	/**
	 * Gets the state sprite.
	 *
	 * @return the sprite, or null
	 */
	public final SpriteItem getSprite() {
		return sprite;
	}

	/**
	 * Sets the state sprite.
	 *
	 * @param sprite the sprite to set, or null
	 */
	public final void setSprite(SpriteItem sprite) {
		this.sprite = sprite;
	}

	/**
	 * Reports whether the state is busy.
	 *
	 * @return true if busy
	 */
	public final boolean isBusy() {
		return busy;
	}

	/**
	 * Sets the busy state.
	 *
	 * @param busy true to mark busy
	 */
	public final void setBusy(boolean busy) {
		this.busy = busy;
	}

	/**
	 * Reports whether the state is paused.
	 *
	 * @return true if paused
	 */
	public final boolean isPaused() {
		return paused;
	}

	/**
	 * Sets the paused state.
	 *
	 * @param paused true to pause
	 */
	public final void setPaused(boolean paused) {
		this.paused = paused;
	}

	/**
	 * Gets the facing direction.
	 *
	 * @return the direction value
	 */
	public final int getFacing() {
		return facing;
	}

	/**
	 * Sets the facing direction.
	 *
	 * @param direction the direction value
	 */
	public final void setFacing(int direction) {
		this.facing = direction;
	}

	/**
	 * Gets the movement speed.
	 *
	 * @return the speed value
	 */
	public final int getSpeed() {
		return speed;
	}

	/**
	 * Sets the movement speed.
	 *
	 * @param speed the speed value
	 */
	public final void setSpeed(int speed) {
		this.speed = speed;
	}

	/**
	 * Reports whether the state is enabled.
	 *
	 * @return true if enabled
	 */
	public final boolean isEnabled() {
		return enabled;
	}

	/**
	 * Sets whether the state is enabled.
	 *
	 * @param enabled true to enable
	 */
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Gets the current target.
	 *
	 * @return the UiComponent, or null
	 */
	public final UiComponent getTarget() {
		return target;
	}

	/**
	 * Sets the current target.
	 *
	 * @param target the UiComponent to set, or null
	 */
	public final void setTarget(UiComponent target) {
		this.target = target;
	}

	/**
	 * Reports whether the state is dirty.
	 *
	 * @return true if dirty
	 */
	public final boolean isDirty() {
		return dirty;
	}

	/**
	 * Sets the dirty flag.
	 *
	 * @param dirty true if dirty
	 */
	public final void setDirty(boolean dirty) {
		this.dirty = dirty;
	}
}
