/*
 * Suspends on a GET to "approve" and returns BaseApiData wrapping a string-to-boolean map.
 */
package app.mainui

import com.drake.net.Get
import com.valrovik.network.BaseApiData
import kotlinx.coroutines.CoroutineScope

class FetchApproveCoroutine {
    suspend fun CoroutineScope.fetchApprove(): BaseApiData<Map<String, Boolean>> = Get<BaseApiData<Map<String, Boolean>>>("approve").await()
}
