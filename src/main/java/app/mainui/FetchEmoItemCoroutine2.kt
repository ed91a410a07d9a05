/*
 * Requests emo items for the current user's mbti and suspends until the response is parsed.
 */
package app.mainui

import com.drake.net.Get
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.data.model.Emo
import com.valrovik.wikimbti.data.model.UserInfo
import appdata.userInfo
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FetchEmoItemCoroutine2(): BaseApiData<List<Emo>> {
    return Get<BaseApiData<List<Emo>>>("emo/item") {
        // 没有用户信息时按默认的用户信息取 mbti
        (userInfo ?: UserInfo()).mbti?.let {
            // A null mbti leaves this query parameter off entirely.
            httpUrl.setQueryParameter("mbti", it)
        }
    }.await()
}
