/*
 * Interpolates linearly between start and end over a number of frames, recomputing end minus start
 * on each setter.
 */
package unnamed;

public final class Interpolator {

	private int start;
	private int end;
	private int delta;

	public final void setStart(int start) {
		this.start = start;
		updateDelta();
	}

	public final void setEnd(int end) {
		this.end = end;
		updateDelta();
	}

	private void updateDelta() {
		delta = end - start;
	}

	public final int valueAt(int index, int total) {
		if (index >= total) {
			return end;
		}
		if (index == 0) {
			return start;
		}
		// Start 10, end 40, total 4: indexes 1 and 2 give 20 and 30, and index 3 gives 40.
		return start + (delta * index / (total - 1));
	}
}
