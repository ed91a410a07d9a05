package com.valrovik.wikimbti

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment
import com.therouter.router.Navigator
import com.valrovik.wikimbti.mvvm.deeplink_handler.DeepLinkHandlerActivity
import com.valrovik.wikimbti.mvvm.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's host: starts the app as a user does, with its server at this machine, opens
 * the screen that start.target names (a deep link or a route path), prints the visible texts of the
 * screen in front and writes a PNG of it to start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        // The system property start.host overrides the server. The default is port 8081 on this
        // machine.
        Host.start(System.getProperty("start.host") ?: "http://127.0.0.1:8081/api/")
        var front: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        show(front, "start-main.png")
        // The steps after this start from the activity that Host.follow returns.
        front = Host.follow(front)
        val target = System.getProperty("start.target").orEmpty()
        // A target with "://" is a deep link, and any other non-empty target is a route path. An
        // empty target leaves the main screen in front.
        if (target.contains("://")) {
            // setClass sends the link straight to DeepLinkHandlerActivity instead of resolving it
            // through the system.
            front.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)).setClass(front, DeepLinkHandlerActivity::class.java))
        } else if (target.isNotEmpty()) {
            Navigator(target).navigation(front)
        }
        Host.settle()
        front = Host.follow(front)
        show(front, "start.png")
    }

    /** Prints the screen's visible texts and writes a PNG of it. */
    private fun show(activity: Activity, png: String) {
        println("screen: ${activity.javaClass.simpleName}")
        val root = activity.window.decorView
        texts(root).forEach { println("  $it") }
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("dialog:")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
        }
        // At least 1 by 1, since createBitmap throws for a zero width or height, which an
        // unmeasured root has.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Written relative to the working directory; PNG ignores the quality of 100.
        File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote $png")
    }

    private fun texts(view: View): List<String> = when {
        // A view that is not shown hides every text under it.
        !view.isShown -> emptyList()
        // Tab segments are read from their tabs rather than from their child views.
        view is QMUIBasicTabSegment -> (0 until view.tabCount).map { view.getTab(it).text.toString() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
