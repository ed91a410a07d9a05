/*
 * Runnable whose job depends on which constructor built it. Kind 0 applies a computed DiffUtil
 * result to a BindingAdapter and then runs an optional follow-up. Kind 1 wraps the stored runnable
 * and second value in a new task and passes it to the TaskRunner's executor, so the work runs
 * wherever that executor runs it.
 */
package app.adapter;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.DiffUtil;

import app.loader.Loader.LoadCallback;
import app.loader.Loader.LoadRequest;
import task.TaskRunner;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Runnable runnable;
    public final Object second;

    public DispatchRunnable(TaskRunner taskRunner, Runnable runnable, LoadCallback loadCallback) {
        this.kind = 1;
        this.first = taskRunner;
        this.runnable = runnable;
        this.second = loadCallback;
    }

    public DispatchRunnable(DiffUtil.DiffResult diffResult, BindingAdapter baseRecyclerAdapter, Runnable runnable) {
        this.kind = 0;
        this.first = diffResult;
        this.second = baseRecyclerAdapter;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Runnable runnable = this.runnable;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) first;
                BindingAdapter baseRecyclerAdapter = (BindingAdapter) second;
                Intrinsics.checkNotNullParameter(diffResult, "$diffResult");
                Intrinsics.checkNotNullParameter(baseRecyclerAdapter, "this$0");
                diffResult.dispatchUpdatesTo(baseRecyclerAdapter);
                // The follow-up runs only after dispatchUpdatesTo has notified the adapter, so it
                // sees the updated items; null means there is no follow-up.
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            default:
                TaskRunner taskRunner = (TaskRunner) first;
                LoadRequest loadRequest = (LoadRequest) second;
                // getClass() here only forces a NullPointerException when the runner is null,
                // before the task is built.
                taskRunner.getClass();
                androidx.fragment.app.e_2 task = new androidx.fragment.app.e_2(runnable, 2, loadRequest);
                taskRunner.executor.execute(task);
                return;
        }
    }
}
