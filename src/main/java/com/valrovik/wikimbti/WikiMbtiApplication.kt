package com.valrovik.wikimbti

import android.app.Application
import android.content.Context
import android.os.Build
import b9.AppConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import app.manager.net.AccountManager
import app.manager.net.DebugConfig
import i0.PriorityComparator
import i4.LayoutDefaults
import java.util.Collections
import kb.FeatureFlags
import l6.FooterCreator
import app.viewtree.HeaderCreator
import ob.InterceptorOrder
import ob.InterceptorRegistry
import okhttp3.OkHttpClient
import okhttp3.OkHttpUtils
import t9.MainRepository
import z8.NetworkInitializer

class WikiMbtiApplication : Application() {
    companion object {
        lateinit var appContext: Application

        var crashReportEnabled = false
    }

    public override fun attachBaseContext(base: Context) {
        FeatureFlags.enabled = false
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this

        // MMKV 初始化
        MMKV.initialize(this)

        i.e_2.C(AppConfig.nightMode)

        // 全局布局默认值
        LayoutDefaults.emptyLayout = R.layout.layout_empty
        LayoutDefaults.loadingLayout = R.layout.layout_loading

        // SmartRefreshLayout 全局默认值
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(HeaderCreator(this))
        SmartRefreshLayout.setDefaultRefreshFooterCreator(FooterCreator(this))

        // 网络层初始化
        val host = if (DebugConfig.isEnabled()) DebugConfig.host
        else "http://203.0.113.10:8080/api/"

        val networkConfig = NetworkInitializer {
            val tag = r3.a_2.f
            r3.a_2.e = false
            r3.a_2.f = tag
            r3.a_2.h = AuthHeaderInterceptor()
            r3.a_2.j = GlobalErrorHandler(this@WikiMbtiApplication)
        }
        r3.a_2.b = host
        r3.a_2.a = this
        val builder = OkHttpClient.Builder()
        networkConfig.invoke(builder)
        val netInterceptor = w3.c.a
        if (!builder.interceptors().contains(netInterceptor)) {
            builder.addInterceptor(netInterceptor)
        }
        var client = builder.build()
        // 确保最终的客户端包含该拦截器
        if (!client.interceptors.contains(netInterceptor)) {
            client = client.newBuilder().addInterceptor(netInterceptor).build()
        }
        r3.a_2.c_3 = client
        val cache = client.cache
        r3.a_2.d = if (cache != null) t3.b_2(OkHttpUtils.diskLruCache(cache)) else null

        val interceptors = InterceptorRegistry.interceptors
        interceptors.add(MainRepository)
        Collections.sort(interceptors, InterceptorOrder())
        val pathMappers = InterceptorRegistry.pathMappers
        pathMappers.add(CategoryPathMapper())
        Collections.sort(pathMappers, PriorityComparator(1))

        // Bugly 崩溃监控
        if (AppConfig.isCrashReportEnabled) {
            val strategy = CrashReport.UserStrategy(this).apply {
                if (!AccountManager.isLoggedIn()) {
                    setDeviceID("未登录用户")
                }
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
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy)
            CrashReport.setIsDevelopmentDevice(this, false)
            crashReportEnabled = true
        }
    }
}
