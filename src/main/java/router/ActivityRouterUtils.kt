package router

import android.content.Context
import app.manager.net.AccountManager
import com.therouter.router.Navigator

/** Opens a route with the extras that [extras] sets; routerToWithLogin signs the user in first. */
object ActivityRouterUtils {
    fun routerTo(context: Context, path: String, extras: Navigator.() -> Unit = {}) =
        Navigator(path).apply(extras).navigation(context)

    /**
     * The route opens inside requireLogin's block, so it opens only if and when that block runs.
     */
    fun routerToWithLogin(context: Context, path: String, extras: Navigator.() -> Unit = {}) =
        AccountManager.requireLogin(context) { routerTo(context, path, extras) }
}
