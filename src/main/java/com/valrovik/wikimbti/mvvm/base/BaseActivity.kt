/*
 * Base activity that fills router-injected fields and applies the configured night mode on
 * creation, and offers delayed posting to the main thread through a handler that is built lazily.
 */
package com.valrovik.wikimbti.mvvm.base

import com.therouter.TheRouter
import android.os.Bundle
import android.app.Dialog
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import config.AppConfig
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class BaseActivity : AppCompatActivity() {

    /**
     * The Handler is built on the first postDelayed call and is bound to the main looper, so
     * posted runnables run on the UI thread.
     */
    @JvmField
    val handler = lazy { Handler(mainLooper) }

    /** Injected by TheRouter from the "targetFragmentTag" extra. */
    @JvmField
    var targetFragmentTag: String? = null

    @JvmField
    var loadingDialog: Dialog? = null
    init {
        arrayListOf<Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, so targetFragmentTag holds the extra value only after this
        // call.
        TheRouter.inject(this)
        // Reapply the stored theme to every live delegate
        AppCompatDelegate.setDefaultNightMode(AppConfig.nightMode)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
            }
        })
    }

    /**
     * Delay is in milliseconds and is measured from the time of the call.
     */
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        handler.value.postDelayed(runnable, delayMillis)
    }
}
