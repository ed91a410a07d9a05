package task

import com.drake.net.utils.scopeNet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Starts the app's jobs that belong to no screen; a failure goes to the network error handler.
 */
object TaskRunner {
    /**
     * Static for Java callers; the job is tied to no screen's lifecycle.
     */
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scopeNet(block)
}
