package util

import kotlinx.coroutines.CoroutineScope
import task.TaskRunner

/** Starts a task of the older browser screens. */
object ViewBindingUtils {
    /**
     * The task receives the scope as an argument rather than as its receiver.
     */
    fun launch(task: suspend (CoroutineScope) -> Unit) = TaskRunner.launch { task(this) }
}
