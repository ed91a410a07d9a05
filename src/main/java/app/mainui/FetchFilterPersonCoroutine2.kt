/*
 * Fetches filtered profiles for the current user's mbti, falling back to a default UserInfo when
 * there is no user info.
 */
package app.mainui

import com.drake.net.Get
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.data.model.Profile
import com.valrovik.wikimbti.data.model.UserInfo
import appdata.userInfo
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FetchFilterPersonCoroutine2(): BaseApiData<List<Profile>> {
    return Get<BaseApiData<List<Profile>>>("filter/person") {
        // 没有用户信息时按默认的用户信息取 mbti
        (userInfo ?: UserInfo()).mbti?.let {
            // A null mbti sends no mbti parameter.
            httpUrl.setQueryParameter("mbti", it)
        }
    }.await()
}
