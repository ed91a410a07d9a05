// Stand-in for drake Net: what happens to an error of a request scope; the default logs it and shows
// its message to the user.
package com.drake.net.interfaces

import android.util.Log
import android.widget.Toast
import com.drake.net.NetConfig

interface NetErrorHandler {
    fun onError(e: Throwable) {
        Log.e("Net", e.message ?: e.toString(), e)
        Toast.makeText(NetConfig.app, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
    }

    companion object DEFAULT : NetErrorHandler
}
