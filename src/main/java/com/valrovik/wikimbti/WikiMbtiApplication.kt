/*
 * Sets up app-wide services when the process starts: storage, theme, default layouts, networking,
 * routing and, optionally, crash reporting. onCreate runs these steps in order, after storing the
 * application in appContext so later code can reach a Context. Every request passes
 * AuthHeaderInterceptor, errors go to GlobalErrorHandler, and responses are decoded by
 * MoshiConverter.
 */
package com.valrovik.wikimbti

import android.app.Application
import android.content.Context
import android.os.Build
import config.AppConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import app.manager.net.AccountManager
import app.manager.net.DebugConfig
import androidx.appcompat.app.AppCompatDelegate
import app.common.LoginRouteInterceptor
import com.drake.net.NetConfig
import com.drake.statelayout.StateConfig
import com.therouter.TheRouter
import com.valrovik.wikimbti.mvvm.base.AutowiredIndex
import com.therouter.router.addNavigatorPathFixHandle
import com.therouter.router.addRouterReplaceInterceptor
import com.therouter.router.setRouterInterceptor
import com.valrovik.wikimbti.utils.ARouterLoginInterceptor
import com.valrovik.network.MoshiConverter
import l6.FooterCreator
import app.viewtree.HeaderCreator

class WikiMbtiApplication : Application() {
    companion object AppContextHolder {
        /**
         * Set at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Application

        @JvmField
        var crashReportEnabled = false
    }

    public override fun attachBaseContext(base: Context) {
        // Set before super.attachBaseContext, well ahead of onCreate, so the router flag is in
        // place before any routing setup runs.
        TheRouter.isDebug = false
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this

        // MMKV 初始化
        MMKV.initialize(this)

        AppCompatDelegate.setDefaultNightMode(AppConfig.nightMode)

        // 全局布局默认值
        StateConfig.emptyLayout = R.layout.layout_empty
        StateConfig.loadingLayout = R.layout.layout_loading

        // SmartRefreshLayout 全局默认值
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(HeaderCreator(this))
        SmartRefreshLayout.setDefaultRefreshFooterCreator(FooterCreator(this))

        // 网络层初始化
        val host = if (DebugConfig.INSTANCE.isDebugMode()) DebugConfig.INSTANCE.debugHost
        else "https://203.0.113.10:8080/api/"

        // The host comes from DebugConfig only in debug mode; otherwise the fixed release host is
        // used.
        NetConfig.initialize(host, this) {
            setRequestInterceptor(AuthHeaderInterceptor())
            setErrorHandler(GlobalErrorHandler(this@WikiMbtiApplication))
            setConverter(MoshiConverter())
        }

        // Registers route replacement, path rewriting through CategoryPathMapper and a navigation
        // interceptor, then runs AutowiredIndex.register last.
        addRouterReplaceInterceptor(LoginRouteInterceptor.INSTANCE)
        addNavigatorPathFixHandle(CategoryPathMapper())
        setRouterInterceptor(ARouterLoginInterceptor())
        AutowiredIndex.register()

        // Bugly 崩溃监控
        if (AppConfig.isCrashReportEnabled) {
            val strategy = CrashReport.UserStrategy(this).apply {
                // Only logged-out users get a fixed device ID label here; for logged-in users the
                // ID is not set in this block.
                if (!AccountManager.isLoggedIn()) {
                    setDeviceID("未登录用户")
                }
                // trimIndent strips the shared indentation, leaving one line per device property.
                setDeviceModel(
                    """
                    手机型号:${Build.MODEL}
                    系统版本:${Build.VERSION.RELEASE}
                    API Level:${Build.VERSION.SDK_INT}
                    设备制造商:${Build.MANUFACTURER}
                    设备名称:${Build.DEVICE}
                    品牌:${Build.BRAND}
                    系统内核:${Build.HARDWARE}
                """.trimIndent()
                )
                appVersion = packageManager.getPackageInfo(packageName, 0).versionName
                appPackageName = packageName
            }
            // Starts the reporter with debug logging off, and the device is not marked as a
            // development device.
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy)
            CrashReport.setIsDevelopmentDevice(this, false)
            crashReportEnabled = true
        }
    }
}
