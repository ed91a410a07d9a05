/*
 * Task API call keyed by a ListenerKey that looks up the connection's registration for that key.
 * When none exists, both feature queries answer with nothing (no auto-resolve, null features), and
 * execute completes the task with false.
 */
package api.signin;

import connection.Feature;
import tasks.TaskImpl;
import tasks.TaskSource;

public final class FeatureCheckTask extends TaskApiCall {
    public final ListenerKey feature;

    public FeatureCheckTask(ListenerKey key, TaskSource source) {
        super(source);
        this.feature = key;
    }

    /**
     * Adds nothing to the tracker, so ResultTracker.failPending never reaches this task's source.
     */
    @Override
    public final void register(ResultTracker tracker, boolean z) {
    }

    @Override
    public final boolean shouldAutoResolve(ApiConnection connection) {
        if ((Registration) connection.registrations.get(this.feature) != null) {
            throw null;
        }
        return false;
    }

    @Override
    public final Feature[] getRequiredFeatures(ApiConnection connection) {
        if ((Registration) connection.registrations.get(this.feature) != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final void execute(ApiConnection connection) {
        // The key's registration is removed from the connection here rather than only read.
        if ((Registration) connection.registrations.remove(this.feature) != null) {
            throw null;
        }
        TaskSource source = this.completionSource;
        Boolean value = Boolean.FALSE;
        TaskImpl task = source.task;
        // completes the task with false unless it already has a result
        synchronized (task.lock) {
            // Returning early keeps a result set elsewhere and avoids flushing the listeners a
            // second time.
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = value;
        }
        // Listeners are flushed after the lock is released, so they never run while holding
        // task.lock.
        task.listeners.flush(task);
    }
}
