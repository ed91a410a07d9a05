package app.galsalix

import com.drake.net.utils.scopeNetLife
import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity
import kotlinx.coroutines.delay

/**
 * Each call waits 500 ms before starting the lookup, so a caller that cancels stale calls only
 * queries the latest name.
 */
suspend fun TriggerSearchName(activity: GalsaLixActivity, searchName: String) {
    // Wait briefly before looking up the typed name
    delay(500)
    val viewModel = activity.viewModel
    val lookup = viewModel.scopeNetLife {
        app.galsalix.CheckNameCoroutine(viewModel, searchName).run()
    }
    // Cancelling the caller cancels the lookup too, so a stale result cannot land.
    try { lookup.join() } finally { lookup.cancel() }
}
