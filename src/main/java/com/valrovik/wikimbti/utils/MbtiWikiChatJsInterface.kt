package com.valrovik.wikimbti.utils

import android.webkit.JavascriptInterface
import androidx.annotation.Keep

@Keep
class MbtiWikiChatJsInterface {

    /**
     * Never invoked by onChatStatus, so assigning it has no effect on incoming status calls.
     */
    var onChatStatus: ((Boolean) -> Unit)? = null

    /**
     * @param status: start/end
     */
    @Keep
    @JavascriptInterface
    fun onChatStatus(status: String?) {
        // 两种状态目前均不做处理
        when (status) {
            "start" -> {}
            "end" -> {}
        }
    }

    companion object {
        /**
         * Name under which pages reach this object; it must match the name used by page scripts.
         */
        const val JAVASCRIPT_INTERFACE_NAME = "MbtiWikiChatJsInterface"
    }
}
