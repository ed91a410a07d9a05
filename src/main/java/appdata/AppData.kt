package appdata

import com.valrovik.wikimbti.data.model.UserInfo

/** The signed-in user as user/info last returned it; null when logged out or not fetched yet. */
@JvmField
var userInfo: UserInfo? = null

/** The signed-in user, or an empty UserInfo when there is none. */
val currentUser: UserInfo
    get() = userInfo ?: UserInfo()
