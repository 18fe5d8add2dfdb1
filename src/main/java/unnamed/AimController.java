package unnamed;

/**
 * Shows a bar whose length follows a 0-100 value along the slider's axis, and animates changes.
 */
public final class AimController extends AbstractInput implements Lifecycle, TrackerOpener {

	private PlayerStats stats;
	private SpriteMover mover;
	private SplitLayout splitLayout;
	private StateActor actor;
	private SoundToggle toggle;

	public AimController(PlayerStats stats, StateActor actor) {
		this.stats = stats;
		this.actor = actor;
		splitLayout = new SplitLayout();
		splitLayout.setLeft(stats.getDamage());
		splitLayout.setRight(stats.getLevel());
		// The controller registers itself as the stats listener.
		stats.setListener(this);
		mover = new SpriteMover(splitLayout.getSlider().getActor());
		mover.setLoopFlag(false);
	}

	public final void refreshStart() {
		this.splitLayout.setLeft(stats.getDamage());
	}

	public final void refreshEnd() {
		this.splitLayout.setRight(stats.getLevel());
	}

	/**
	 * Snaps the bar to current, then animates it toward index; the completion action sets index
	 * exactly at the end.
	 */
	public final void aimAt(int current, int index) {
		applyPercent(current);
		mover.restart();
		mover.setPausedFlag(false);
		int clipWidth = targetWidth(index);
		int clipHeight = targetHeight(index);
		mover.setBounds(mover.getTarget().getWidth(), mover.getTarget().getHeight2(), clipWidth,
				clipHeight);
		// set the number of frameSequence frames
		int duration = 1;
		// The frame count is the pixel distance minus one, capped at 15. A 40-pixel change
		// therefore takes 15 frames, a 6-pixel change 5.
		if (clipWidth != splitLayout.getSlider().getActor().getWidth()) {
			duration = Math.abs(clipWidth - splitLayout.getSlider().getActor().getWidth()) - 1;
		} else if (clipHeight != splitLayout.getSlider().getActor().getHeight2()) {
			duration = Math.abs(clipHeight - splitLayout.getSlider().getActor().getHeight2()) - 1;
		}
		if (duration > 15) {
			duration = 15;
		}
		mover.setFrameCount(duration);
		mover.setCompletion(new SetValueAction(this, index));
	}

	/**
	 * Runs the layout twice in a row.
	 */
	public final void onShow() {
		updateLayout();
		updateLayout();
	}

	public final void onHide() {
		updateLayout();
		getScreen().setView(mover);
	}

	public final void openTracker() {
		// Only one toggle exists at a time; clearToggle resets the field so openTracker can make a
		// new one.
		if (toggle == null) {
			toggle = new SoundToggle(splitLayout.getSlider());
			toggle.setListener(new ClearSelectionAction(this));
			getScreen().setView(toggle);
		}
	}

	/**
	 * The bar runs vertical and is inserted first when the view is at least as tall as wide.
	 * Otherwise it is horizontal and appended at the end.
	 */
	private void updateLayout() {
		actor.removeChild(splitLayout);
		int width = getScreen().getView().getWidth();
		int height = getScreen().getView().getHeight2();
		boolean portrait = height >= width;
		if (portrait) {
			splitLayout.applyLayout((byte) 1);
			actor.setAlignment((byte) 2);
			actor.positionItem(splitLayout, 0, 16);
		} else {
			splitLayout.applyLayout((byte) 2);
			actor.setAlignment((byte) 1);
			actor.positionItem(splitLayout, actor.getChildCount(), 32);
		}
		applyPercent(stats.getHealth());
	}

	private void applyPercent(int index) {
		mover.setPausedFlag(true);
		int clipWidth = targetWidth(index);
		int clipHeight = targetHeight(index);
		splitLayout.getSlider().getActor().setSize(clipWidth, clipHeight);
		splitLayout.getSlider().getBoard().setSize(clipWidth, clipHeight);
	}

	/**
	 * Only the axis matching the layout mode is scaled. With a 200-pixel slider in mode 1, index
	 * 25 gives 50.
	 */
	private int targetWidth(int index) {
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
	static SoundToggle clearToggle(AimController controller, SoundToggle toggle) {
		controller.toggle = null;
		return null;
	}

	static void setValue(AimController controller, int index) {
		controller.applyPercent(index);
	}
}
