/*
 * Posts phone, union ID and the encrypted num as JSON to the sendCode endpoint, suspending until
 * done and discarding the reply.
 */
package login

import com.drake.net.Post
import com.valrovik.network.BaseApiData
import kotlinx.coroutines.coroutineScope

suspend fun SendCodeCoroutine(phone: String, unionId: String, num: String): Unit =
    coroutineScope {
        Post<BaseApiData<String>>("sendCode") {
            json("phone" to phone, "union_id" to unionId, "num" to num)
        }.await()
    }
