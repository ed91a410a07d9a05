/*
 * Executor that posts each runnable either to an Android Handler (kind 0) or, for any other kind,
 * to the worker of an AnalyticsComponent. The target is cast on every execute call, so it must
 * match the kind given at construction.
 */
package api.signin;

import android.os.Handler;

import analytics.AnalyticsComponent;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object target;

    public HandlerExecutor(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) this.target).post(runnable);
                return;
            default:
                ((AnalyticsComponent) this.target).worker().post(runnable);
                return;
        }
    }
}
