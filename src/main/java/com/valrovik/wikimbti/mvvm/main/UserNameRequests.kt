package com.valrovik.wikimbti.mvvm.main

import app.common.ActivityBindingDelegates
import app.manager.net.PostUserNameCoroutine
import com.drake.net.utils.scopeNet
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.mvvm.base.BaseActivity

/** The name screen's loading tip. */
fun showCusLoading(activity: BaseActivity) = ActivityBindingDelegates.`showLoading$default`(activity, null, 1)

/**
 * Hides the tip that showCusLoading shows. Call it on every path once the request ends.
 */
fun BaseActivity.dismissCusLoading() = ActivityBindingDelegates.dismissLoading(this)

/**
 * The name screen's request: [onDone] hears whether the server took the new name, and the refreshed
 * user is told as "updateUserInfo", which the info screen hears.
 */
object UserInfoApiRequestProcessor {
    fun userNameChange(name: String, onDone: (Boolean) -> Unit) = scopeNet {
        try {
            PostUserNameCoroutine({ LiveEventBus.get<Unit>("updateUserInfo").post(Unit) }, name).postUserName(this)
            // This is reached only when postUserName returns without throwing.
            onDone(true)
        } catch (e: Exception) {
            onDone(false)
            // onDone(false) runs before the rethrow, so the caller hears of the failure while the
            // exception still reaches scopeNet.
            throw e
        }
    }
}
