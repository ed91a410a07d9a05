/*
 * Performs one action, chosen by an integer opcode, on an untyped target, and each branch casts
 * target to the type it needs. Opcode 2 builds an emoji typeface and metadata from a font result.
 * It reports either the metadata or the error to a listener held under the loader's lock, then
 * calls the loader's b on both outcomes. Other branches update views, bottom sheets or a refresh
 * layout, or rewrite a stored entry under a shared monitor and then queue follow-up work on an
 * executor.
 */
package app.dispatch

import com.blankj.utilcode.util.SizeUtils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.os.Trace
import androidx.appcompat.widget.j1_2
import com.drake.brv.PageRefreshLayout
import com.valrovik.wikimbti.mvvm.common.CommonBrowserBottomSheetDialog
import java.nio.MappedByteBuffer

// Runs one deferred action on [target], chosen by [opcode].
class DeferredActionTask(
    val opcode: Int,
    val target: Any?,
) : Runnable {
    // Loads the emoji font and its metadata, then reports success or failure to the pending listener.
    private fun buildEmojiMetadata() {
        val loader = target as androidx.emoji2.text.g_2.b_2
        synchronized(loader.d) {
            // With no listener there is nobody to notify, so the method returns before any font
            // work and without calling loader.b().
            if (loader.h == null) return
        }
        try {
            val fontInfo = loader.d()
            val e = fontInfo.e
            if (e == 2) synchronized(loader.d) {}
            // Only status 0 builds the typeface; any other value, for example 1, reaches the throw
            // below and is reported to the listener as an error carrying that code.
            if (e == 0) {
                var metadata: androidx.emoji2.text.h_2? = null
                try {
                    h0.h_2.a
                    Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                    val helper = loader.c
                    val context = loader.a
                    helper.javaClass
                    val arr = arrayOf(fontInfo)
                    e0.f_2.a
                    m1.a_2.a("TypefaceCompat.createFromFontInfo")
                    val typeface: Typeface? =
                        try {
                            e0.f_2.a.b(context, arr, 0)
                        } finally {
                            Trace.endSection()
                        }
                    val mappedByteBuffer: MappedByteBuffer? = e0.m_2.e(loader.a, fontInfo.a)
                    // If either the typeface or the mapped font file is null, the exception
                    // reaches the catch block, so the listener sees a failure rather than null
                    // metadata.
                    if (mappedByteBuffer == null || typeface == null) {
                        throw RuntimeException("Unable to open file.")
                    }
                    try {
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        metadata = androidx.emoji2.text.h_2(typeface, v0.h_2.a(mappedByteBuffer))
                    } finally {
                        h0.h_2.a
                        Trace.endSection()
                    }
                } finally {
                    h0.h_2.a
                    Trace.endSection()
                }
                // The listener is read again under the lock; if it was cleared since the first
                // check, the metadata is dropped, but loader.b() still runs.
                synchronized(loader.d) {
                    val listener = loader.h
                    if (listener != null) {
                        listener.b(metadata)
                    }
                }
                loader.b()
                return
            }
            throw RuntimeException("fetchFonts result is not OK. ($e)")
        } catch (e2: Throwable) {
            synchronized(loader.d) {
                val listener = loader.h
                if (listener != null) {
                    listener.a(e2)
                }
            }
            loader.b()
            return
        }
    }

    override fun run() {
        when (opcode) {
            1 -> {
                val widget = target as j1_2
                widget.javaClass
                throw NullPointerException()
            }
            2 -> buildEmojiMetadata()
            3 -> {
                val fragment = target as androidx.fragment.app.h_2
                androidx.fragment.app.h_2.b(fragment)
                return
            }
            4 -> {
                val context = target as Context
                val v = h1.e_2(3)
                androidx.profileinstaller.c.b(context, v, androidx.profileinstaller.c.a, false)
                return
            }
            5 -> {
                val layout = target as PageRefreshLayout
                // Acts only in state sa.b_2.h: it moves the layout to sa.b_2.t through y and then
                // calls b with the layout itself; in any other state the task does nothing.
                if (layout.state == sa.b_2.h) {
                    val refreshState = sa.b_2.t
                    val tag = PageRefreshLayout.t1
                    layout.y(refreshState)
                    layout.b(layout)
                }
                return
            }
            6 -> {
                val block = target as () -> Unit
                e4.d_2.a_5
                block.invoke()
                return
            }
            8 -> {
                val timePickerState = target as com.google.android.material.timepicker.g_2
                timePickerState.r()
                return
            }
            9 -> {
                val manager = target as f7.a_2
                val obj = f7.a_2.m
                manager.javaClass
                val tokenResult =
                    synchronized(obj) {
                        val app = manager.a
                        app.a()
                        // The lock may be null; the finally releases it only when one was
                        // obtained, and also releases it when the store read or write throws.
                        val lock = p2.i_2.a(app.a)
                        try {
                            var entry = manager.c_3.c()
                            val status = entry.c
                            // Entries in state 1 or 2 get a fresh id and are stored in state 3.
                            if (status == 2 || status == 1) {
                                // For example, an entry read with status 2 is rebuilt with the id
                                // from manager.d and status 3, written back, and returned as
                                // tokenResult; an entry in status 3 is returned unchanged.
                                val newId = manager.d(entry)
                                val store = manager.c_3
                                val builder = h7.a_2.a_3(entry)
                                builder.a = newId
                                builder.b(3)
                                entry = builder.a()
                                store.b(entry)
                            }
                            entry
                        } finally {
                            if (lock != null) {
                                lock.d()
                            }
                        }
                    }
                // f runs after the monitor is released, and then a6.m_2(manager, 1) is queued on
                // manager.i.
                manager.f(tokenResult)
                manager.i.execute(a6.m_2(manager, 1))
                return
            }
            10 -> {
                val fragment = target as u8.c
                val tag = u8.c.I
                // measuredWidth is 0 until the view is measured, and both drawables are built at
                // that width, so no background is set before then.
                if (fragment.D.measuredWidth > 0) {
                    val bitmapDrawable = x8.f_2.b(fragment.context, fragment.D.measuredWidth, Color.parseColor("#888888"))
                    val focusedDrawable = x8.f_2.b(fragment.context, fragment.D.measuredWidth, q8.a_2.a)
                    val stateListDrawable = StateListDrawable()
                    // StateListDrawable uses the first entry whose state set matches, and an empty
                    // set matches every state, so the default entry must be added last.
                    stateListDrawable.addState(intArrayOf(16842908), focusedDrawable)
                    stateListDrawable.addState(IntArray(0), bitmapDrawable)
                    fragment.D.setBackgroundDrawable(stateListDrawable)
                }
                return
            }
            11 -> {
                val browserDialog = target as CommonBrowserBottomSheetDialog
                val initialState = CommonBrowserBottomSheetDialog.INITIAL_STATE
                val m = browserDialog.getMaxHeight()
                if (m > 0) {
                    val behavior = browserDialog.getBottomSheetBehavior()
                    behavior?.K(m)
                }
                // The web view takes the sheet height minus both bars and a 48dp margin.
                val webView = browserDialog.getBinding().wvBottomSheetCommon
                val layoutParams = webView.layoutParams
                // For example, a 1600 px max height, a 120 px header bar, a 140 px tool bar and
                // 144 px for 48dp at density 3 give 1196 px; bars not yet laid out count as 0.
                layoutParams.height =
                    browserDialog.getMaxHeight() -
                        browserDialog.getBinding().headerBar.height -
                        browserDialog.getBinding().toolBar.height -
                        SizeUtils.dp2px(48f)
                webView.layoutParams = layoutParams
                val behavior = browserDialog.getBottomSheetBehavior()
                if (behavior != null) {
                    behavior.K = false
                }
                return
            }
            12 -> {
                val dialogFragment = target as ga.p_2
                dialogFragment.dismiss()
                return
            }
            else -> {
                // Every opcode not matched above lands here, so target must be a String key passed
                // to kb.e_2.e.b, whose result's a is then called.
                val key = target as String
                com.therouter.TheRouter.isDebug
                kb.e_2.e.b(key).a()
                return
            }
        }
    }
}
