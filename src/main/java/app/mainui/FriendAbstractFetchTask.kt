/*
 * POSTs a caller-supplied mbti as JSON to the friend abstract endpoint and suspends for the parsed
 * reply.
 */
package app.mainui

import com.drake.net.Post
import com.valrovik.network.BaseApiData
import kotlinx.coroutines.coroutineScope

class FriendAbstractFetchTask(private val mbti: String) {
    suspend fun fetch(): BaseApiData<String> {
        return coroutineScope {
            Post<BaseApiData<String>>("emo/chat/input/abstract/friend") {
                // No user profile is read here.
                json("mbti" to mbti)
            }.await()
        }
    }
}
