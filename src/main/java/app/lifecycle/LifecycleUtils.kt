/*
 * Suspends until a Lifecycle reaches STARTED, returning at once if it is already STARTED or
 * RESUMED, otherwise resuming from a one-off observer's onStart.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object LifecycleUtils {
    suspend fun Lifecycle.awaitStarted() {
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val callbackObserver = object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        continuation.resume(Unit)
                    }
                }
                observer = callbackObserver
                this@awaitStarted.addObserver(callbackObserver)
            }
        }finally {
            // Removes the observer after resumption and on cancellation; a lifecycle that never
            // starts keeps the call suspended until cancelled.
            observer?.let(this@awaitStarted::removeObserver)
        }
    }
}
