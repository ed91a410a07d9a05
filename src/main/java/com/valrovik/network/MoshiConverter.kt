/*
 * Converts HTTP responses into typed objects for the Net library, using one shared Moshi instance
 * that handles Kotlin classes and the DateAdapter date format. onConvert lets the library's
 * default converter try first, and inspects the status code only when that converter throws
 * ConvertException. A 2xx body has its business code checked and, on success, goes to parseData,
 * which unwraps a "data" field when there is one.
 */
package com.valrovik.network

import com.drake.net.NetConfig
import com.drake.net.convert.JSONConvert
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MoshiConverter : JSONConvert() {

    companion object {
        @JvmField
        val moshi: Moshi

        init {
            moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).add(DateAdapter()).build()
        }

        /**
         * 解析 JSONObject 包装的 data 字段，取不到时解析整个字符串
         */
        @JvmStatic
        fun parseData(body: String, type: Type): Any? {
            // When the body is not a JSON object or has no data field, getString throws and the
            // whole body is decoded instead, so a bare JSON array body is parsed as it is.
            val data = try {
                JSONObject(body).getString("data")
            } catch (e: Exception) {
                body
            }
            return moshi.adapter<Any?>(type).fromJson(data)
        }
    }

    override fun <R> onConvert(type: Type, response: Response): R? {
        return try {
            NetConverter.DEFAULT.onConvert<R>(type, response)
        } catch (e: ConvertException) {
            if (response.code in 200..299) {
                response.body?.string()?.let { body ->
                    try {
                        val json = JSONObject(body)
                        // A missing code field throws JSONException, which falls through to
                        // parsing the whole body; a code equal to either success or "200" counts
                        // as success.
                        val code = json.getString(this.code)
                        if (code != success && code != "200") {
                            // ResponseException is not a JSONException, so it escapes the inner
                            // catch and reaches the caller.
                            throw ResponseException(
                                response,
                                json.optString(
                                    message,
                                    NetConfig.app.getString(com.valrovik.wikimbti.R.string.no_error_message)
                                ),
                                null,
                                code
                            )
                        }
                        @Suppress("UNCHECKED_CAST")
                        return parseData(body, type) as R?
                    } catch (_: JSONException) {
                        @Suppress("UNCHECKED_CAST")
                        return parseData(body, type) as R?
                    }
                }
                return null
            }
            // For non-2xx codes, 4xx and 5xx get their own exceptions carrying the status number,
            // and anything else, such as 3xx, gets a plain ConvertException.
            when (response.code) {
                in 400..499 -> throw RequestParamsException(response, response.code.toString())
                in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
                else -> throw ConvertException(response)
            }
        }
    }

    class DateAdapter {
        @JvmField
        val format = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            Locale.US
        ).apply {
            // When parsing, the offset written in the string is used; this zone only sets the
            // offset written out when formatting.
            timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        }

        @FromJson
        fun fromJson(dateString: String): Date? = try {
            // SimpleDateFormat is not thread-safe, so the shared instance is locked. A string that
            // cannot be parsed becomes null instead of failing the whole parse.
            synchronized(format) { format.parse(dateString) }
        } catch (e: Exception) {
            null
        }

        @ToJson
        fun toJson(date: Date?): String? = date?.let { synchronized(format) { format.format(it) } }
    }
}
