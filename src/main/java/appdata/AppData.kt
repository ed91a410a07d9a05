package appdata

import com.valrovik.wikimbti.data.model.UserInfo

/** The signed-in user as user/info last returned it; null when logged out or not fetched yet. */
@JvmField
var userInfo: UserInfo? = null
