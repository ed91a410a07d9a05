// Stand-in for drake Net: Get, Post and Put start a request in the calling scope and return its Deferred.
package com.drake.net

import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CoroutineScope.Get(path: String, noinline block: UrlRequest.() -> Unit = {}): Deferred<T> =
    request(typeOf<T>().javaType, UrlRequest(path, "GET"), block)

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CoroutineScope.Post(path: String, noinline block: BodyRequest.() -> Unit = {}): Deferred<T> =
    request(typeOf<T>().javaType, BodyRequest(path, "POST"), block)

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> CoroutineScope.Put(path: String, noinline block: BodyRequest.() -> Unit = {}): Deferred<T> =
    request(typeOf<T>().javaType, BodyRequest(path, "PUT"), block)

fun <T, R : BaseRequest> CoroutineScope.request(type: Type, request: R, block: R.() -> Unit): Deferred<T> =
    async(Dispatchers.IO) {
        request.block()
        NetConfig.requestInterceptor?.interceptor(request)
        // Cancelling the scope does not stop this call: execute blocks the IO thread until the
        // response comes, while Net cancels the call with its scope.
        NetConfig.okHttpClient.newCall(request.build()).execute().use { response ->
            @Suppress("UNCHECKED_CAST")
            NetConfig.converter.onConvert<Any>(type, response) as T
        }
    }
