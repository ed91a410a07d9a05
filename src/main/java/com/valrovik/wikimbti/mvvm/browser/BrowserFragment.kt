/*
 * Browser screen registered at "/browser/Browser_fra". onViewCreated sets up the toolbar's right
 * button from allowNavigation and picks the bottom input panel's mode from bottomCompose. It then
 * attaches a BrowserWebViewClient and loads baseUrl. In "input" mode it reserves space under the
 * web view and draws edge-to-edge. Insets and keyboard animation go to listeners that are handed
 * this fragment. onDestroyView destroys the web view and detaches it from the root.
 */
package com.valrovik.wikimbti.mvvm.browser

import com.blankj.utilcode.util.SizeUtils

import app.manager.net.AccountManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import callbacks.BrowserInsetsAnimationCallback
import callbacks.BrowserSendMessageAction
import callbacks.BrowserWebViewClient
import callbacks.FragmentClickListener
import callbacks.OpenAiChatBrowserAction
import com.valrovik.wikimbti.databinding.FragmentBrowserBinding
import com.valrovik.wikimbti.widget.WikiMbtiToolbar
import com.valrovik.wikimbti.widget.WikiMbtiWebView
import com.therouter.router.Route
import insets.BrowserInsetsListener
import app.ui.ViewClickListener

@Route(path = "/browser/Browser_fra")
class BrowserFragment : BaseBrowserFragment<FragmentBrowserBinding>() {

    companion object {
        const val NO_FLAGS = 0

        @JvmStatic
        fun getBinding(fragment: BrowserFragment) = fragment.binding
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentBrowserBinding =
        FragmentBrowserBinding::inflate

    override fun getWebView(): WikiMbtiWebView = binding.wvBrowser

    val toolbar: WikiMbtiToolbar
        get() = binding.toolbar

    override fun onDestroyView() {
        super.onDestroyView()
        // The web view is destroyed and removed only after the base teardown has run.
        binding.wvBrowser.destroy()
        binding.root.removeView(binding.wvBrowser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        with(binding.toolbar) {
            setTitleText("")

            // Without a host activity the right button is left unconfigured, and only the title is
            // cleared.
            val fragmentActivity = activity ?: return@with

            this@BrowserFragment.toolbar.rightButton?.run {
                // INVISIBLE rather than GONE keeps the button's space in the toolbar, so the
                // layout does not shift.
                visibility = if (!allowNavigation) View.INVISIBLE else View.VISIBLE
                setOnClickListener(FragmentClickListener(fragmentActivity, this@BrowserFragment, this, NO_FLAGS))
            }
        }

        // Records whether a panel mode was chosen; the final visibility assignment inside run
        // depends on it.
        var flag = false
        val inputPanel = binding.layoutInputPanelBrowser
        // 默认不要
        inputPanel.visibility = View.GONE

        // Without a window the input setup stops here, but the page is still loaded below
        run {
            if (bottomCompose == "click") {
                flag = true
                inputPanel.visibility = View.VISIBLE
                inputPanel.clickCallback = OpenAiChatBrowserAction(this@BrowserFragment)
                // The panel's click area hands taps to clickCallback, as a click-mode panel's does.
                inputPanel.binding.clickArea.apply { visibility = View.VISIBLE }.setOnClickListener(ViewClickListener(6, inputPanel))
            } else if (bottomCompose == "input") {
                flag = true
                inputPanel.visibility = View.VISIBLE
                val frameLayoutParams = binding.wvBrowser.layoutParams as ViewGroup.MarginLayoutParams
                // The web view gets a 68dp bottom margin, which leaves room for the input panel
                // below it.
                frameLayoutParams.bottomMargin = SizeUtils.dp2px(68f)
                binding.wvBrowser.layoutParams = frameLayoutParams

                // 默认 - 状态栏
                val window = getHostActivity()?.window ?: return@run
                WindowCompat.setDecorFitsSystemWindows(window, false)

                ViewCompat.setOnApplyWindowInsetsListener(binding.root, BrowserInsetsListener(this@BrowserFragment))
                ViewCompat.setWindowInsetsAnimationCallback(
                    binding.root,
                    BrowserInsetsAnimationCallback(this@BrowserFragment)
                )

                binding.layoutInputPanelBrowser.setSendCallback(BrowserSendMessageAction(this@BrowserFragment))
            } else {
                inputPanel.visibility = View.GONE
            }

            // For both known modes flag is already true at this point. Any other bottomCompose
            // value, null included, leaves the panel GONE.
            if (bottomCompose == "click" || bottomCompose == "input") {
                flag = true
            }
            inputPanel.visibility = if (flag) View.VISIBLE else View.GONE
        }


        binding.wvBrowser.webViewClient = BrowserWebViewClient(this@BrowserFragment)


        // The page loads only for a non-empty baseUrl, and only if it is not yet loaded or the
        // user is logged in. For example, loaded true while logged out skips the load.
        if (baseUrl.isNotEmpty() && (!loaded || AccountManager.isLoggedIn())) {
            binding.wvBrowser.load(baseUrl, true)
        }
    }
}
