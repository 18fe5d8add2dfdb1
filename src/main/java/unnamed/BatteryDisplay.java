/*
 * Shows the player's weapon and disguise in a split layout, with a health bar drawn as the
 * slider's two layers sized to a percentage of the slider. PlayerStats calls back here when
 * weapon, disguise or health change. A health change snaps both layers to the old value, then
 * animates the primary layer toward the new one with a SizeAnimation. updateLayout reinserts the
 * layout for portrait or landscape and reapplies current health. Mode 1 scales the bar's width and
 * mode 2 its height.
 */
package unnamed;

public final class BatteryDisplay extends AbstractInput implements StatsListener, Updatable {

	private PlayerStats stats;
	private SizeAnimation mover;
	private SplitLayout splitLayout;
	private StateActor actor;
	private BatteryBlink toggle;

	public BatteryDisplay(PlayerStats stats, StateActor actor) {
		this.stats = stats;
		this.actor = actor;
		splitLayout = new SplitLayout();
		splitLayout.setLeft(stats.getWeapon());
		splitLayout.setRight(stats.getDisguise());
		stats.setListener(this);
		// The animation targets the primary layer, so its start bounds always come from that
		// layer's current size.
		mover = new SizeAnimation(splitLayout.getSlider().getPrimaryLayer());
		mover.setLoopFlag(false);
	}

	public final void onWeaponChanged() {
		this.splitLayout.setLeft(stats.getWeapon());
	}

	public final void onDisguiseChanged() {
		this.splitLayout.setRight(stats.getDisguise());
	}

	public final void onHealthChanged(int current, int index) {
		// Snapping to current first makes the animation below start from the old health size, and
		// the frame count compares that size with the new target.
		applyPercent(current);
		mover.onShow();
		mover.setPausedFlag(false);
		int clipWidth = targetWidth(index);
		int clipHeight = targetHeight(index);
		mover.setBounds(mover.getTarget().getWidth(), mover.getTarget().getHeight2(), clipWidth,
				clipHeight);
		// set the number of frameSequence frames
		int duration = 1;
		if (clipWidth != splitLayout.getSlider().getPrimaryLayer().getWidth()) {
			duration = Math.abs(clipWidth - splitLayout.getSlider().getPrimaryLayer().getWidth()) - 1;
		} else if (clipHeight != splitLayout.getSlider().getPrimaryLayer().getHeight2()) {
			duration = Math.abs(clipHeight - splitLayout.getSlider().getPrimaryLayer().getHeight2()) - 1;
		}
		// The frame count is the pixel difference minus one, capped at 15: going from width 70 to
		// 40 gives 29, cut to 15.
		if (duration > 15) {
			duration = 15;
		}
		mover.setFrameCount(duration);
		mover.setListener(new SetValueAction(this, index));
	}

	public final void update() {
		updateLayout();
		updateLayout();
	}

	public final void onEnter() {
		updateLayout();
		getScreen().addComponent(mover);
	}

	public final void openTracker() {
		if (toggle == null) {
			toggle = new BatteryBlink(splitLayout.getSlider());
			toggle.setListener(new ClearSelectionAction(this));
			getScreen().addComponent(toggle);
		}
	}

	private void updateLayout() {
		actor.removeChild(splitLayout);
		int width = getScreen().getStage().getWidth();
		int height = getScreen().getStage().getHeight2();
		// Square stages count as portrait.
		boolean portrait = height >= width;
		if (portrait) {
			splitLayout.applyLayout((byte) 1);
			actor.setState((byte) 2);
			actor.addItemAt(splitLayout, 0, 16);
		} else {
			splitLayout.applyLayout((byte) 2);
			actor.setState((byte) 1);
			actor.addItemAt(splitLayout, actor.getChildCount(), 32);
		}
		applyPercent(stats.getHealth());
	}

	private void applyPercent(int index) {
		mover.setPausedFlag(true);
		int clipWidth = targetWidth(index);
		int clipHeight = targetHeight(index);
		splitLayout.getSlider().getPrimaryLayer().setSize(clipWidth, clipHeight);
		splitLayout.getSlider().getSecondaryLayer().setSize(clipWidth, clipHeight);
	}

	private int targetWidth(int index) {
		// Outside mode 1 the full slider width is kept; in mode 1 the width scales with index as a
		// percent, truncated, so width 57 at 50 gives 28.
		int clipWidth = splitLayout.getSlider().getWidth();
		if (splitLayout.getMode() == 1) {
			clipWidth = splitLayout.getSlider().getWidth() * index / 100;
		}
		return clipWidth;
	}

	private int targetHeight(int index) {
		int clipHeight = splitLayout.getSlider().getHeight2();
		if (splitLayout.getMode() == 2) {
			clipHeight = splitLayout.getSlider().getHeight2() * index / 100;
		}
		return clipHeight;
	}

	// Used by the close and completion actions.
	static BatteryBlink clearToggle(BatteryDisplay controller, BatteryBlink toggle) {
		// Clearing the field lets the next openTracker call build and add a new blink.
		controller.toggle = null;
		return null;
	}

	static void setValue(BatteryDisplay controller, int index) {
		controller.applyPercent(index);
	}
}
