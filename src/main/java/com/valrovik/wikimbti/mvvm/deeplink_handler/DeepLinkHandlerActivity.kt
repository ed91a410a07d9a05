/*
 * Handles a deep-link URI, either when the activity is first created or when a new intent reaches
 * it. It first checks whether the app is alive: it counts as alive when it is in the foreground,
 * or when any task's base activity or any running service belongs to its package. If alive, the
 * URI path goes to the router with the query parameters as string extras, except "/main/Main",
 * which opens ForcedPopupActivity. If not alive, MainActivity is started in a fresh task with the
 * URI and a "rehandle" flag. The activity finishes itself in every case.
 */
package com.valrovik.wikimbti.mvvm.deeplink_handler

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.valrovik.wikimbti.mvvm.common.ForcedPopupActivity
import com.valrovik.wikimbti.mvvm.main.MainActivity
import com.therouter.router.Navigator

/**
 * - 用来处理从Uri跳转的链接。
 */
class DeepLinkHandlerActivity : BaseActivity() {

    /**
     * - 判断App是否存活。
     */
    private fun isAppRunning(packageName: String, isAppForeground: Boolean): Boolean {
        // The task and service checks only run when the app is not in the foreground; a foreground
        // app skips them and gets true from the final return.
        if (!isAppForeground) {
            // If the activity service cannot be obtained, the app is treated as not running.
            val am = Utils.getApp()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return false

            // 遍历 Activity
            val appTasks = am.getRunningTasks(Int.MAX_VALUE)
            if (appTasks != null && appTasks.size > 0) {
                appTasks.forEach { task ->
                    if (task.baseActivity?.packageName == packageName) {
                        return true
                    }
                }
            }

            // 遍历 Service
            val serviceInfo = am.getRunningServices(Int.MAX_VALUE)
            if (serviceInfo != null && serviceInfo.size > 0) {
                serviceInfo.forEach { info ->
                    if (packageName == info.service.packageName) {
                        return true
                    }
                }
            }
        }
        // An app in the foreground is running.
        return isAppForeground
    }

    /**
     * - 用来真正处理深度链接跳转。
     */
    fun handleDeepLink(uri: Uri) {
        val isAppForeground = AppUtils.isAppForeground(applicationContext.packageName)
        val isAppRunning = isAppRunning(applicationContext.packageName, isAppForeground)
        if (isAppRunning) {
            val path = uri.path
            // Each parameter name maps to its first value, and a missing value becomes "":
            // "?id=7&tab=" gives {id=7, tab=""}.
            val queryParams = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "" }

            // A null or blank path launches nothing, but the activity still finishes below.
            if (!path.isNullOrBlank()) {
                if (path != "/main/Main") {
                    Navigator(path).apply {
                        // Every parameter is passed as a String extra, even when it looks numeric.
                        queryParams.forEach { (key, value) -> this.extras.putString(key, value) }
                        navigation(this@DeepLinkHandlerActivity)
                    }
                } else {
                    val intent = Intent(this@DeepLinkHandlerActivity, ForcedPopupActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        // 把 uri 数据也进行传递，以便后续使用
                        data = uri
                    }
                    startActivity(intent)
                }
            }
        } else {
            // App 未在运行，交给主页重新处理该链接
            val intent = Intent(this@DeepLinkHandlerActivity, MainActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK clears any existing task before MainActivity
                // starts.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // 把 uri 数据也进行传递，以便后续使用
                data = uri
                // The "rehandle" flag, together with the data URI, tells MainActivity to process
                // the link again.
                putExtra("rehandle", true)
            }
            startActivity(intent)
        }
        // This runs after every branch, so the handler never stays on the back stack.
        finish()   // 关闭掉当前的 Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取 Intent 中的 Uri 数据
        val uri: Uri? = intent.data
        // 处理深度链接
        if (uri != null) {
            handleDeepLink(uri)
        } else {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // 获取最新的 Intent 中的 Uri 数据
        val uri: Uri? = intent.data
        // 处理深度链接
        if (uri != null) {
            // The URI is read from the incoming intent parameter, not from the activity's stored
            // intent.
            handleDeepLink(uri)
        } else {
            finish()
        }
    }
}
