/*
 * Sends the chosen personality type, plus the nine value when one is given, to user/info, then
 * refreshes the stored user info. After the awaited post, a login check picks between a toast and
 * a TaskRunner launch of UpdateUserInfoCoroutine, which passes the new UserInfo to onUserInfo.
 */
package app.manager.net

import personality.DimensionGroup

import task.TaskRunner

import app.common.ToastKt

import com.drake.net.Post
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.UserInfo
import kotlinx.coroutines.CoroutineScope

class PostUserMbtiCoroutine(
    private val onUserInfo: ((UserInfo) -> Unit)?,
    private val mbtiType: DimensionGroup,
    private val nine: String?,
) {
    suspend fun postUserMbti(scope: CoroutineScope){
        scope.Post<BaseApiData<Any>>("user/info") {
            // A null nine leaves the key out of the body rather than sending it.
            if (nine == null) {
                json(
                    "mbti" to mbtiType.name.uppercase()
                )
            } else {
                json(
                    "mbti" to mbtiType.name.uppercase(),
                    "nine" to nine
                )
            }

        }.await()
        if (!AccountManager.isLoggedIn()) {
            ToastKt.showToastRes(R.string.can_not_get_user_info_because_logout)
        } else {
            TaskRunner.launch {
                UpdateUserInfoCoroutine(onUserInfo).update(this)
            }
        }
    }
}
