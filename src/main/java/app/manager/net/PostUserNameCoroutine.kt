/*
 * Saves a new display name to user/info, resending the current user's mbti and nine with it, then
 * refreshes user info as the type update does: a toast when logged out, otherwise a TaskRunner
 * launch of UpdateUserInfoCoroutine.
 */
package app.manager.net

import task.TaskRunner

import appdata.currentUser

import app.common.ToastKt

import com.drake.net.Post
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.UserInfo
import kotlinx.coroutines.CoroutineScope

class PostUserNameCoroutine(
    private val onUserInfo: ((UserInfo) -> Unit)?,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets an instance be passed wherever a suspend block taking a scope is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = postUserName(scope)

    suspend fun postUserName(scope: CoroutineScope) {
        scope.Post<BaseApiData<Any>>("user/info") {
            json(
                "name" to name,
                "mbti" to currentUser.mbti,
                "nine" to currentUser.nine
            )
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
