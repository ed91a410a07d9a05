/*
 * Browser screen gated by login and MBTI state. updateCover shows a cover with a prompt and an
 * action button while the user is logged out or has no userMbti. Otherwise it hides the cover and
 * loads baseUrl once. It runs from onViewCreated and again on every onResume. An "isLogin" bus
 * observer, bound to this fragment's lifecycle, is also registered. When a host window exists,
 * onViewCreated switches to edge-to-edge with a system-bars insets listener and loads the page
 * directly.
 */
package com.valrovik.wikimbti.mvvm.browser

import app.manager.net.AccountManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import callbacks.FragmentLiveDataObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.UserInfo
import com.valrovik.wikimbti.databinding.FragmentContactsBrowserBinding
import com.valrovik.wikimbti.widget.WikiMbtiWebView
import edge.SystemBarsInsetsListener
import appdata.userInfo
import app.ui.ViewClickListener

class ContactsBrowserFragment : BaseBrowserFragment<FragmentContactsBrowserBinding>() {



    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Only updateCover sets this flag, so the load in onViewCreated does not count toward it.
     */
    var webLoaded = false

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentContactsBrowserBinding =
        FragmentContactsBrowserBinding::inflate

    override fun getWebView(): WikiMbtiWebView = binding.wvContactsBrowser

    override fun onResume() {
        super.onResume()
        this.updateCover()
    }

    fun updateCover() {
        with(binding) {
            val loginStatus = AccountManager.isLoggedIn()

            // When logged out, the method returns early, so neither the MBTI check nor the load
            // runs. The button asks AccountManager to require login.
            if (!loginStatus) {
                llContactsBrowserCover.visibility = View.VISIBLE
                tvContactsBrowserCover.setText(R.string.need_login_function)
                btContactsBrowserCover.setText(R.string.login_please)
                btContactsBrowserCover.setOnClickListener { AccountManager.requireLogin(context, null) }
                return
            }

            // Missing stored user info falls back to a default UserInfo, and its userMbti decides
            // the branch below.
            val userInfo = userInfo ?: UserInfo()


            if (userInfo.userMbti == null) {
                llContactsBrowserCover.visibility = View.VISIBLE
                tvContactsBrowserCover.setText(R.string.need_set_mbti_function)
                btContactsBrowserCover.setText(R.string.set_please)
                btContactsBrowserCover.setOnClickListener(ViewClickListener(2, this))
            } else {
                llContactsBrowserCover.visibility = View.GONE
                if (!webLoaded) {
                    wvContactsBrowser.load(baseUrl, true)
                }
                // Set after the first load, so later onResume calls only toggle the cover.
                webLoaded = true
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            getHostActivity()?.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
                ViewCompat.setOnApplyWindowInsetsListener(root, SystemBarsInsetsListener())

                // The cover is hidden here, and updateCover below shows it again according to
                // login and MBTI state.
                llContactsBrowserCover.visibility = View.GONE

                wvContactsBrowser.load(baseUrl, true)
            }

            updateCover()

            LiveEventBus.get<Boolean>("isLogin")
                .observe(this@ContactsBrowserFragment, FragmentLiveDataObserver(DEFAULT_FLAGS, this@ContactsBrowserFragment))
        }
    }
}
