/*
 * Tracks outstanding pending results and task sources, each mapped to a Boolean flag, in
 * synchronized weak-keyed maps, so an entry disappears once its key is no longer strongly
 * referenced. FeatureTask.register adds the task entries, and failPending fails entries in bulk
 * with a given status.
 */
package api.signin;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.ApiException;
import tasks.TaskSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ResultTracker {
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map pendingTasks = Collections.synchronizedMap(new WeakHashMap());

    // Fails tracked results and tasks; unless z is set, only entries flagged true are failed.
    public final void failPending(boolean z, Status status) {
        HashMap map;
        // Each map is copied under its own lock, so the loops below walk a stable snapshot without
        // holding the map locks while failing entries and without concurrent-modification errors.
        synchronized (this.pendingResults) {
            map = new HashMap(this.pendingResults);
        }
        HashMap map2;
        synchronized (this.pendingTasks) {
            map2 = new HashMap(this.pendingTasks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                BasePendingResult basePendingResult = (BasePendingResult) entry.getKey();
                Object obj = basePendingResult.a;
                // The pending result's own lock object is held across the check and the update so
                // that they happen as a single step.
                synchronized (obj) {
                    if (!basePendingResult.b()) {
                        basePendingResult.c(basePendingResult.a());
                        basePendingResult.e = true;
                    }
                }
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskSource) entry2.getKey()).setException(new ApiException(status));
            }
        }
    }
}
