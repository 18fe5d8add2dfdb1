/*
 * Frame sequence that resizes its target on each frame, using one Interpolator for width and one
 * for height. The constructor sets start and end to the target's current size, so nothing changes
 * until setBounds sets an end.
 */
package unnamed;

/**
 * Animates the target's size, not its position: x is the width and y the
 * height.
 */
public final class SizeAnimation extends FrameSequence {

	private Interpolator xInterp = new Interpolator();
	private Interpolator yInterp = new Interpolator();

	public SizeAnimation(UiComponent target) {
		setTarget(target);
		int width = target.getWidth();
		int height = target.getHeight2();
		setBounds(width, height, width, height);
	}

	public final void setBounds(int left, int top, int right, int bottom) {
		xInterp.setStart(left);
		xInterp.setEnd(right);
		yInterp.setStart(top);
		yInterp.setEnd(bottom);
	}

	public final void onFrameChange(int index) {
		// Bounds from 40 to 100 wide over 4 frames give widths 40, 60, 80 and 100.
		int newWidth = xInterp.valueAt(index, getFrameCount());
		int newHeight = yInterp.valueAt(index, getFrameCount());
		getTarget().setSize(newWidth, newHeight);
	}
}
