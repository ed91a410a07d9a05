/*
 * Browser fragment for the AI chat page. It supplies wvAiChat as the web view the base class
 * configures, then adds a chat JS bridge whose status callback drives the input panel. It shows a
 * login prompt when no account is logged in, wires the login button and a long-press on the
 * moderation icon, and asks the "approve" endpoint whether moderation mode is on to show or hide
 * that banner. Last, it loads baseUrl.
 */
package com.valrovik.wikimbti.mvvm.browser

import app.manager.net.AccountManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drake.net.Get
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.databinding.FragmentAiChatBinding
import com.valrovik.wikimbti.utils.MbtiWikiChatJsInterface
import com.valrovik.wikimbti.widget.WikiMbtiWebView
import com.drake.net.utils.scopeNetLife
import callbacks.FragmentLongClickListener
import callbacks.InputPanelToggleHandler
import app.textfield.ArchiveClickListener

class AiChatBrowserFragment : BaseBrowserFragment<FragmentAiChatBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
        const val NO_FLAGS = 0
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAiChatBinding {
        return FragmentAiChatBinding::inflate
    }

    override fun getWebView(): WikiMbtiWebView {
        return binding!!.wvAiChat
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs first, so the web view already has its transparent background and the base
        // MbtiWikiJsInterface bridge before the chat bridge is added.
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            val jsInterface = MbtiWikiChatJsInterface().apply {
                // Each status update builds a new InputPanelToggleHandler over this binding and
                // hands it the status.
                onChatStatus = { InputPanelToggleHandler(this@with).invoke(it) }
            }
            wvAiChat.addJavascriptInterface(jsInterface, "MbtiWikiChatJsInterface")
            btAiChatNeedLogin.setOnClickListener(ArchiveClickListener(1, this@AiChatBrowserFragment))

            // Visibility is only ever set to VISIBLE here; this method never resets it to GONE.
            if (!AccountManager.isLoggedIn()) {
                llAiChatNeedLogin.visibility = View.VISIBLE
            }
            ivAiChatModerationMode.setOnLongClickListener(FragmentLongClickListener(this@AiChatBrowserFragment, 0))
            // The request is tied to this fragment's lifecycle. Only an explicit true for
            // "moderation_mode" shows the banner, so a null data map or a missing key hides it.
            scopeNetLife {
                // 查询是否处于审核模式
                val apiData = Get<BaseApiData<Map<String, Boolean>>>("approve") {}.await()
                binding!!.llAiChatModerationMode.visibility =
                    if (apiData.data?.get("moderation_mode") == true) View.VISIBLE else View.GONE
            }
            wvAiChat.load(baseUrl, true)
        }
    }
}
