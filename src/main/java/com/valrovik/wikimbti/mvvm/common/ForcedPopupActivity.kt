/*
 * Shows an empty content view and reads the query parameters from the data URI of the starting or
 * a new intent. It then passes the share values and the user id to SaveFriendCoroutine inside
 * scopeNetLife. An intent without data does nothing.
 */
package com.valrovik.wikimbti.mvvm.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import app.dallavex.SaveFriendCoroutine
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import com.drake.net.utils.scopeNetLife

class ForcedPopupActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    fun handleDeepLink(intent: Intent) {
        val uri: Uri? = intent.data
        uri?.let {
            val keys = uri.queryParameterNames
            val parametersMap = mutableMapOf<String, String>()
            for (key in keys) {
                // A missing value becomes an empty string. For a repeated key, getQueryParameter
                // supplies the first occurrence.
                val value = uri.getQueryParameter(key) ?: ""
                parametersMap[key] = value
            }
            val shareMy = parametersMap["shareMy"] ?: ""
            val shareGroup = parametersMap["shareGroup"] ?: ""
            val shareId = parametersMap["userId"] ?: ""

            scopeNetLife {
                // Example: a URI with only shareGroup=g1 and userId=7 gives g1 as the first
                // argument and an empty shareMy.
                SaveFriendCoroutine(if (shareMy.isEmpty()) {
                    shareGroup
                } else {
                    shareMy
                }, shareMy, this@ForcedPopupActivity, shareGroup, shareId)(this)
            }
        }
    }
}
