package app.net

import com.drake.net.utils.scopeNet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs a request outside any screen; a failure goes to the network error handler. */
fun launchRequest(block: suspend CoroutineScope.() -> Unit): Job = scopeNet(block)
