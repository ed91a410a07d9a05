package com.valrovik.wikimbti

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AppCompatDelegate
import androidx.startup.InitializationProvider
import app.manager.net.AccountManager
import app.manager.net.DebugConfig
import com.valrovik.wikimbti.data.model.LoginInfo
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import com.therouter.InnerTheRouterContentProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wechat.WechatApp
import com.sun.net.httpserver.HttpServer
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

/**
 * What Android and the device do for the app, shared by the start command and the tests: start the
 * app with its server at [host], with the WeChat app stand-in installed, and open each screen that
 * the one in front starts, handing WeChat's requests to its stand-in.
 */
object Host {
    fun start(host: String): WikiMbtiApplication {
        val app = RuntimeEnvironment.getApplication() as WikiMbtiApplication
        // Robolectric leaves the manifest's content providers to the host, which creates them as
        // Android does at start.
        Robolectric.setupContentProvider(InnerTheRouterContentProvider::class.java, "${app.packageName}.therouter.TheRouteContentProvider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = WechatApp.PACKAGE
            @Suppress("DEPRECATION")
            signatures = arrayOf(WechatApp.signature)
            // Where WeChat takes payments, which the SDK reads from WeChat's manifest.
            applicationInfo = ApplicationInfo().also { it.packageName = packageName }
            applicationInfo.metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "${WechatApp.PACKAGE}.PayEntry") }
        })
        val launcher = ComponentName(WechatApp.PACKAGE, "${WechatApp.PACKAGE}.Launcher")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        Robolectric.setupContentProvider(WechatApp.Provider::class.java, "com.tencent.mm.sdk.comm.provider")
        // utilcode and AppCompat keep the application and the activities of earlier tests; each test
        // is a new process for them.
        com.blankj.utilcode.util.Utils.init(app)
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        DebugConfig.INSTANCE.isDebugMode = true
        DebugConfig.INSTANCE.debugHost = host
        app.onCreate()
        return app
    }

    /**
     * Starts the server stand-in on a free port of this machine and gives its address; [edit] may
     * change its data file's text first.
     */
    fun server(edit: (String) -> String = { it }): String {
        val data = Files.createTempFile("data", ".json")
        Files.writeString(data, edit(Files.readString(Path.of("stubs/server/data.json"))))
        val start = Class.forName("WikiMbtiServer").getMethod("start", Int::class.java, Path::class.java)
        val http = start.invoke(null, 0, data) as HttpServer
        return "http://127.0.0.1:${http.address.port}/api/"
    }

    /** Signs the server stand-in's user in, as a stored login does. */
    fun signIn() {
        AccountManager.loginInfo = LoginInfo(token = "token-ada", unionId = "union-ada", phone = "13800000001")
        // A new process has not fetched the user yet.
        appdata.userInfo = null
    }

    /** Fetches the signed-in user, as the main screen does at start, and waits for it. */
    fun fetchUser() {
        AccountManager.updateUserInfo { }
        settleUntil { appdata.currentUser.name.isNotEmpty() }
    }

    /** Runs [action] and gives what was printed meanwhile, such as the server stand-in's log. */
    fun printed(action: () -> Unit): String {
        val out = System.out
        val captured = ByteArrayOutputStream()
        System.setOut(PrintStream(captured, true))
        try {
            action()
        } finally {
            System.setOut(out)
        }
        return captured.toString()
    }

    /** The next screen that [front] or the app started, with WeChat's answers in place of its requests. */
    fun next(front: Activity): Intent? {
        while (true) {
            val next = shadowOf(front).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
            if (next.component?.packageName != WechatApp.PACKAGE) return next
            WechatApp.answer(next)?.let { return it }
        }
    }

    /** Opens each screen that the one in front starts, as Android would, and gives the last. */
    fun follow(start: Activity): Activity {
        var front = start
        while (true) {
            val next = next(front) ?: return front
            @Suppress("UNCHECKED_CAST")
            front = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            settle()
        }
    }

    /** The text of the last toast, whether Android's own or utilcode's with its own view. */
    fun toast(): String? {
        val view = ShadowToast.getLatestToast()?.view ?: return ShadowToast.getTextOfLatestToast()
        return texts(view).firstOrNull()
    }

    /** The texts of [view] and the views in it, in order. */
    fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Lets the main thread run until [done], for at most about 15 seconds. */
    fun settleUntil(done: () -> Boolean) {
        repeat(100) { if (done()) return; settle(1) }
    }

    /** Lets the main thread run what the app posted, with time for the server's answers. */
    fun settle(times: Int = 20) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }
}
