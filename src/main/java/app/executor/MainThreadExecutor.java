/*
 * Executor that forwards each submitted Runnable unchanged to TaskDispatcher.dispatch.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        TaskDispatcher.dispatch(runnable);
    }
}
