// Stand-in for drake Net's requests: the URL, headers and body that a Get/Post/Put block fills.
package com.drake.net.request

import com.drake.net.NetConfig
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File

abstract class BaseRequest(path: String, val method: String) {
    val okHttpRequest: Request.Builder = Request.Builder()
    val httpUrl: HttpUrl.Builder =
        (if (path.startsWith("http")) path else NetConfig.host + path).toHttpUrl().newBuilder()

    fun addQuery(name: String, value: Any?) { httpUrl.addQueryParameter(name, value?.toString()) }
    abstract fun param(name: String, value: Any?)
    open fun build(): Request = okHttpRequest.url(httpUrl.build()).method(method, null).build()
}

class UrlRequest(path: String, method: String) : BaseRequest(path, method) {
    override fun param(name: String, value: Any?) = addQuery(name, value)
}

class BodyRequest(path: String, method: String) : BaseRequest(path, method) {
    var body: RequestBody? = null
    val partBody: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    private val formBody = FormBody.Builder()

    override fun param(name: String, value: Any?) {
        if (value is File) partBody.addFormDataPart(name, value.name, value.asRequestBody("application/octet-stream".toMediaType()))
        else formBody.add(name, value?.toString() ?: "")
    }

    fun json(vararg body: Pair<String, Any?>) = json(JSONObject(body.toMap()))
    fun json(body: JSONObject) { this.body = body.toString().toRequestBody(MediaConst.JSON) }
    fun json(body: String) { this.body = body.toRequestBody(MediaConst.JSON) }

    override fun build(): Request {
        // MultipartBody.Builder refuses to build without parts; then the form fields are sent.
        val requestBody = body ?: runCatching { partBody.build() }.getOrElse { formBody.build() }
        return okHttpRequest.url(httpUrl.build()).method(method, requestBody).build()
    }
}
