package unnamed;

import java.util.Vector;

//has a list of tasks which can be run all at once
public final class TaskQueue {
    private Vector tasks = new Vector();

    /**
     * A mask of 0 runs every task; otherwise only tasks sharing a bit with it.
     */
    public final void runTasks(long mask) {
        for(int i = 0; i < this.tasks.size(); ++i) {
            TimedTask task = (TimedTask)this.tasks.elementAt(i);
            if (mask == 0L || (task.getMask() & mask) != 0L) {
                task.run();
                if (task.isDone()) {
                    //remove the ones that are done
                    this.tasks.removeElementAt(i--);
                }
            }
        }

    }

    public final void addTask(TimedTask task) {
        this.tasks.addElement(task);
    }
}
