package unnamed;

/**
 * Moves its target in a straight line, one step a frame, from one point to another.
 */
public final class Camera extends FrameSequence {
    private Interpolator xInterp = new Interpolator();
    private Interpolator yInterp = new Interpolator();

    public Camera(UiComponent target) {
        setTarget(target);
        // Start and end are both the current position, so running before setBounds or moveBy
        // leaves the target where it is.
        setBounds(target.getX(), target.getY(), target.getX(), target.getY());
    }

    public final void setBounds(int fromX, int fromY, int toX, int toY) {
        xInterp.setStart(fromX);
        xInterp.setEnd(toX);
        yInterp.setStart(fromY);
        yInterp.setEnd(toY);
    }

    /**
     * Moves by the given distance from where the target stands now.
     */
    public final void moveBy(int dx, int dy) {
        setBounds(getTarget().getX(), getTarget().getY(), getTarget().getX() + dx, getTarget().getY() + dy);
    }

    public final void onFrameChange(int index) {
        // Each frame sets the position outright from the frame index, so moving the target in
        // between does not bend the path.
        getTarget().setPosition(xInterp.valueAt(index, getFrameCount()), yInterp.valueAt(index, getFrameCount()));
    }
}
