/*
 * Runs the task's callback when it has one, otherwise pushes the task's transition.
 */
package unnamed;

final class OptionalCallback implements Action {

	private final TransitionTask task;

	OptionalCallback(TransitionTask task) {
		this.task = task;
	}

	public final void perform() {
		if (TransitionTask.getCallback(task) != null) {
			TransitionTask.getCallback(task).run();
		} else {
			TransitionTask.pushTransition(task);
		}
	}
}
