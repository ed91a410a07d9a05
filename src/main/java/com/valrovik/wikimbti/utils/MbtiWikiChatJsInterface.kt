package com.valrovik.wikimbti.utils

import android.webkit.JavascriptInterface
import androidx.annotation.Keep

@Keep
class MbtiWikiChatJsInterface {

    /** Told by onChatStatus whether the page is ready for the next message. */
    var onChatStatus: ((Boolean) -> Unit)? = null

    /**
     * @param status: start/end
     */
    @Keep
    @JavascriptInterface
    fun onChatStatus(status: String?) {
        when (status) {
            "start" -> onChatStatus?.invoke(false)
            "end" -> onChatStatus?.invoke(true)
        }
    }

    companion object {
        /**
         * Name under which pages reach this object; it must match the name used by page scripts.
         */
        const val JAVASCRIPT_INTERFACE_NAME = "MbtiWikiChatJsInterface"
    }
}
