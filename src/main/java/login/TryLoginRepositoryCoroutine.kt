package login

import com.drake.net.Post
import com.valrovik.wikimbti.data.model.LoginInfo
import kotlinx.coroutines.coroutineScope

/**
 * Logs in with the auth code that WeChat answered the SendAuth request with.
 */
suspend fun TryLoginRepositoryCoroutine(code: String): LoginInfo = coroutineScope {
    // A failed request propagates to the caller; nothing is caught here.
    Post<LoginInfo>("login") {
        json("code" to code)
    }.await()
}
