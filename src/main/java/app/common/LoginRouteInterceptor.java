/*
 * Router hook that swaps any route whose extras mark it as needing login for the login route while
 * the user is logged out. The original route is kept in lastRoute as a weak reference.
 */
package app.common;

import android.os.BaseBundle;

import app.manager.net.AccountManager;
import com.therouter.router.RouteItem;
import com.therouter.router.interceptor.RouterReplaceInterceptor;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import com.therouter.router.RouteMapKt;

public final class LoginRouteInterceptor extends RouterReplaceInterceptor {
    public static final LoginRouteInterceptor INSTANCE = new LoginRouteInterceptor();
    public static WeakReference<RouteItem> lastRoute;

    // Routes marked "needLogin" are redirected to the login page while logged out.
    @Override
    public final RouteItem replace(RouteItem route) {
        BaseBundle extras = route != null ? route.getExtras() : null;
        // String.valueOf turns a missing extra into "null", so only the exact string "true"
        // triggers the login check.
        String valueOf = String.valueOf(extras != null ? extras.getString("needLogin") : null);
        if (Intrinsics.areEqual(valueOf, "true")) {
            AccountManager accountManager = AccountManager.INSTANCE;
            if (!accountManager.isLoggedIn()) {
                lastRoute = new WeakReference<>(route);
                // If /login/Login is not in the route map, null is returned in place of the route.
                RouteItem createRoute = RouteMapKt.matchRouteMap("/login/Login");
                if (createRoute != null && route != null) {
                    android.os.Bundle params = route.getExtras();
                    if (params != null) {
                        // The original extras are copied onto the login route so they travel with
                        // it.
                        createRoute.getExtras().putAll(params);
                    }
                }
                return createRoute;
            }
        }
        return route;
    }
}
