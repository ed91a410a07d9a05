/*
 * Router interceptor that stops navigation to login-only paths while AccountManager reports no
 * login. Every other route, and any route once logged in, is passed on unchanged.
 */
package com.valrovik.wikimbti.utils

import android.content.Context
import com.therouter.router.RouteItem
import com.therouter.router.interceptor.InterceptorCallback
import com.therouter.router.interceptor.RouterInterceptor
import app.manager.net.AccountManager

/**
 * 拦截器：检查是否登录
 * ARouter的拦截器
 */
class ARouterLoginInterceptor: RouterInterceptor {
    /**
     * Paths are matched exactly against this list.
     */
    private val loginRequiredPaths = listOf("/browser/mbti_test")

    override fun process(postcard: RouteItem, callback: InterceptorCallback){
        val path = postcard.path
        val isLoggedIn = AccountManager.isLoggedIn()

        // A blocked route returns without calling the callback, so navigation does not continue.
        if (loginRequiredPaths.contains(path) && !isLoggedIn) {
            // 未登录时中断路由
            return
        } else {
            callback.onContinue(postcard)
        }
    }

    fun init(context: Context?) {
    }
}
