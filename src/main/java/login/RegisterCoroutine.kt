/*
 * Posts phone, code, union and open IDs as JSON to the register endpoint and suspends until the
 * parsed LoginInfo reply arrives.
 */
package login

import com.drake.net.Post
import com.valrovik.wikimbti.data.model.LoginInfo
import kotlinx.coroutines.coroutineScope

suspend fun RegisterCoroutine(phone: String, code: String, unionId: String, openId: String): LoginInfo =
    coroutineScope {
        Post<LoginInfo>("register") {
            json("phone" to phone, "code" to code, "union_id" to unionId, "open_id" to openId)
        }.await()
    }
