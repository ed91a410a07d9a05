// Stand-in for drake Net: what happens to an error of a request scope; the default logs it.
package com.drake.net.interfaces

import android.util.Log

interface NetErrorHandler {
    fun onError(e: Throwable) {
        Log.e("Net", e.message ?: e.toString(), e)
    }

    companion object DEFAULT : NetErrorHandler
}
