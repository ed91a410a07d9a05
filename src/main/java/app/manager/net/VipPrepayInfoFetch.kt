/*
 * Posts the month count as a parameter to chat/vip and returns the awaited PrepayInfo response.
 */
package app.manager.net

import com.drake.net.Post
import com.valrovik.wikimbti.manager.PaymentManager.PrepayInfo
import kotlinx.coroutines.CoroutineScope

class VipPrepayInfoFetch(
    private val month: Int
) {

    suspend fun fetch(scope: CoroutineScope): PrepayInfo{
        return scope.Post<PrepayInfo>("chat/vip") {
            param("month",month)
        }.await()
    }
}
