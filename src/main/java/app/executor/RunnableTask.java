/*
 * Runnable wrapper around a TaskDispatcher.Task: each run calls the task's begin and then its
 * complete, in that order.
 */
package app.executor;

public final class RunnableTask implements Runnable {
    public final TaskDispatcher.Task task;

    public RunnableTask(TaskDispatcher.Task task) {
        this.task = task;
    }

    @Override
    public final void run() {
        TaskDispatcher.Task task = this.task;
        task.begin();
        task.complete();
    }
}
