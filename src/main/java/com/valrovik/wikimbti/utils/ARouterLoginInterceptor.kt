package com.valrovik.wikimbti.utils

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import helper.ViewBindingUtils
import app.manager.net.AccountManager

/**
 * 拦截器：检查是否登录
 * ARouter的拦截器
 */
@Interceptor(priority = 3)
class ARouterLoginInterceptor: IInterceptor {
    /**
     * Only paths in this list need login; every other route continues.
     */
    private val loginRequiredPaths = ViewBindingUtils.pathList("/browser/mbti_test")

    override fun process(postcard: Postcard?, callback: InterceptorCallback?){
        val path = postcard?.path
        val isLoggedIn = AccountManager.isLoggedIn()

        // A null postcard yields a null path, which is not in the list, so it continues.
        if (loginRequiredPaths.contains(path) && !isLoggedIn) {
            // 未登录时中断路由
            callback?.onInterrupt(null)
        } else {
            callback?.onContinue(postcard)
        }
    }

    override fun init(context: Context?) {
    }
}
