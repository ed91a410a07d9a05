/*
 * Hosts a single browser fragment in this activity. onCreate maps targetFragmentTag to a router
 * path and builds the fragment through TheRouter with the intent extras. It adds the fragment to
 * the container only when there is no saved state. The reference kept in fragment lets every touch
 * event reach it before normal dispatch.
 */
package com.valrovik.wikimbti.mvvm.browser

import com.blankj.utilcode.util.LogUtils

import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.commit
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import com.valrovik.wikimbti.R
import databinding.FragmentContainerBinding
import com.therouter.TheRouter
import app.common.ActivityBindingDelegates

class BrowserContainerActivity : BaseActivity() {

    val binding by ActivityBindingDelegates.lazyInflate(this, FragmentContainerBinding::inflate)

    var fragment: BaseBrowserFragment<*>? = null
    var isFirstLaunch = false

    /**
     * If forwarding the touch to the fragment throws, the error is logged and the event still goes
     * through normal dispatch, so input is not dropped.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return try {
            fragment?.dispatchTouch(ev)
            super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            LogUtils.e(e.message)
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = this.binding
        // Only the two named routes map to themselves; any other tag, null included, resolves to
        // the plain browser route.
        val fragmentPath = when (this.targetFragmentTag) {
            "/browser/AiChatBrowser_fra" -> "/browser/AiChatBrowser_fra"
            "/browser/MbtiTestBrowser_fra" -> "/browser/MbtiTestBrowser_fra"
            else -> "/browser/Browser_fra"
        }
        val thisFragment = TheRouter.build(fragmentPath)
            .with(intent.extras)
            .createFragment<BaseBrowserFragment<*>>() ?: return
        fragment = thisFragment
        // After recreation the fragment manager restores the earlier fragment itself, so a new one
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            fragmentManager.commit {
                /**
                 * 传 bundle 给fragment
                 */
                thisFragment.arguments = intent.extras
                add(R.id.fragment_container, thisFragment, "CategoryLibraryFragment")

            }
        }
    }
}
