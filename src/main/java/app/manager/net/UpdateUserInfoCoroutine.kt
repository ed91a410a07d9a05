/*
 * Fetches user/info, stores the result in the shared appdata userInfo, tags crash reports with its
 * id when reporting is enabled, and hands it to onUserInfo.
 */
package app.manager.net

import com.drake.net.Get
import com.valrovik.wikimbti.WikiMbtiApplication
import com.valrovik.wikimbti.data.model.UserInfo
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.CoroutineScope
import appdata.userInfo as currentUserInfo

class UpdateUserInfoCoroutine(
    private val onUserInfo: ((UserInfo) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = update(scope)

    suspend fun update(scope: CoroutineScope){
        currentUserInfo = scope.Get<UserInfo>("user/info").await()

        if (WikiMbtiApplication.crashReportEnabled) {
            CrashReport.setDeviceId(
                WikiMbtiApplication.appContext,
                (currentUserInfo ?: UserInfo()).id
            )
        }

        // A null stored value falls back to a default UserInfo, so the callback always receives an
        // object.
        onUserInfo?.invoke(currentUserInfo ?: UserInfo())
    }
}
