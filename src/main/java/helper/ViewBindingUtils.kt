/*
 * Groups the user screen's actions in nested objects: `logout` calls `AccountManager.logout` with
 * null, and `jump` navigates to a route path through a TheRouter `Navigator`.
 */
package helper

import android.content.Context
import app.manager.net.AccountManager
import com.therouter.router.Navigator

/** The user-info screen's account and route helpers. */
object ViewBindingUtils {
    object LoginProcessor {
        fun logout() = AccountManager.logout(null)
    }

    object RoutePathUser {
        const val userName = "/user/name"
        /**
         * This path carries `targetFragmentTag` as a query parameter inside the route string.
         */
        const val mbti = "/lannovo/LannoVo?targetFragmentTag=MyselfMbtiFragment"

        fun jump(path: String, context: Context) = Navigator(path).navigation(context)
    }
}
