/*
 * Wraps SubmitCoroutine in coroutineScope, suspending until the PUT completes or fails.
 */
package app.detail

import kotlinx.coroutines.coroutineScope

internal suspend fun SubmitNameCoroutine(viewModel: DetailViewModel, name: String, id: Int) {
    coroutineScope { SubmitCoroutine(id, name) }
}
