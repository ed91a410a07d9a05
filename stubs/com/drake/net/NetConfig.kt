// Stand-in for drake Net (com.github.liangjingkanji:Net), which no registry here serves: a small HTTP
// client on OkHttp and coroutines with the members that the app calls, written from its callers.
package com.drake.net

import android.app.Application
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

object NetConfig {
    lateinit var app: Application
    var host: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient()
    var requestInterceptor: RequestInterceptor? = null
    var errorHandler: NetErrorHandler = NetErrorHandler
    var converter: NetConverter = NetConverter

    fun initialize(host: String, context: Context, config: Config.() -> Unit = {}) {
        this.host = host
        app = context.applicationContext as Application
        val builder = Config(OkHttpClient.Builder())
        builder.config()
        okHttpClient = builder.builder.build()
    }

    class Config(val builder: OkHttpClient.Builder) {
        fun setRequestInterceptor(interceptor: RequestInterceptor) { requestInterceptor = interceptor }
        fun setErrorHandler(handler: NetErrorHandler) { errorHandler = handler }
        fun setConverter(converter: NetConverter) { NetConfig.converter = converter }
    }
}
