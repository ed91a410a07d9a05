package com.valrovik.network

import ab.b_2
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ya.c0_2
import ya.d_2
import ya.e_2
import ya.f0_2
import ya.o_2
import ya.q_2
import ya.u_2
import ya.z_2
import za.c

class MoshiConverter : v3.a_2() {

    companion object {
        @JvmField
        val moshi: c0_2

        init {
            val builder = c0_2.a_2()
            val factories = builder.a
            factories.add(builder.b++, b_2())
            val adapter = DateAdapter()
            val toAdapters = ArrayList<ya.a_2.b_2>()
            val fromAdapters = ArrayList<ya.a_2.b_2>()
            // 扫描 DateAdapter 及其父类中带 @ToJson / @FromJson 注解的方法并注册为适配器
            var current: Class<*> = DateAdapter::class.java
            while (current != Any::class.java) {
                for (method in current.declaredMethods) {
                    if (method.isAnnotationPresent(f0_2::class.java)) {
                        method.isAccessible = true
                        val returnType = method.genericReturnType
                        val parameterTypes = method.genericParameterTypes
                        val parameterAnnotations = method.parameterAnnotations
                        val toAdapter: ya.a_2.b_2
                        if (parameterTypes.size >= 2 && parameterTypes[0] == z_2::class.java && returnType == Void.TYPE
                            && (2 until parameterTypes.size).all { index ->
                                val type = parameterTypes[index]
                                type is ParameterizedType && type.rawType == q_2::class.java
                            }
                        ) {
                            toAdapter = ya.b_2(
                                parameterTypes[1],
                                c.g(parameterAnnotations[1]),
                                adapter,
                                method,
                                parameterTypes.size
                            )
                        } else {
                            if (parameterTypes.size != 1 || returnType == Void.TYPE) {
                                throw IllegalArgumentException(
                                    "Unexpected signature for " + method
                                            + ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n"
                                )
                            }
                            val qualifierAnnotations = c.g(method.annotations)
                            val parameterQualifiers = c.g(parameterAnnotations[0])
                            val nullable = c.e(parameterAnnotations[0])
                            toAdapter = ya.c(
                                parameterTypes[0], parameterQualifiers, adapter, method, parameterTypes.size, nullable,
                                parameterTypes, returnType, parameterQualifiers, qualifierAnnotations
                            )
                        }
                        val conflicting = ya.a_2.b(toAdapters, toAdapter.a, toAdapter.b)
                        if (conflicting != null) {
                            throw IllegalArgumentException(
                                "Conflicting @ToJson methods:\n    " + conflicting.d + "\n    " + toAdapter.d
                            )
                        }
                        toAdapters.add(toAdapter)
                    }
                    if (method.isAnnotationPresent(o_2::class.java)) {
                        method.isAccessible = true
                        val returnType = method.genericReturnType
                        val qualifierAnnotations = c.g(method.annotations)
                        val parameterTypes = method.genericParameterTypes
                        val parameterAnnotations = method.parameterAnnotations
                        val fromAdapter: ya.a_2.b_2
                        if (parameterTypes.size >= 1 && parameterTypes[0] == u_2::class.java && returnType != Void.TYPE
                            && (1 until parameterTypes.size).all { index ->
                                val type = parameterTypes[index]
                                type is ParameterizedType && type.rawType == q_2::class.java
                            }
                        ) {
                            fromAdapter = d_2(returnType, qualifierAnnotations, adapter, method, parameterTypes.size)
                        } else {
                            if (parameterTypes.size != 1 || returnType == Void.TYPE) {
                                throw IllegalArgumentException(
                                    "Unexpected signature for " + method
                                            + ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n"
                                )
                            }
                            val parameterQualifiers = c.g(parameterAnnotations[0])
                            val nullable = c.e(parameterAnnotations[0])
                            fromAdapter = e_2(
                                returnType, qualifierAnnotations, adapter, method, parameterTypes.size, nullable,
                                parameterTypes, returnType, parameterQualifiers, qualifierAnnotations
                            )
                        }
                        val conflicting = ya.a_2.b(fromAdapters, fromAdapter.a, fromAdapter.b)
                        if (conflicting != null) {
                            throw IllegalArgumentException(
                                "Conflicting @FromJson methods:\n    " + conflicting.d + "\n    " + fromAdapter.d
                            )
                        }
                        fromAdapters.add(fromAdapter)
                    }
                }
                current = current.superclass
            }
            if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
                throw IllegalArgumentException(
                    "Expected at least one @ToJson or @FromJson method on " + DateAdapter::class.java.name
                )
            }
            factories.add(builder.b++, ya.a_2(toAdapters, fromAdapters))
            moshi = c0_2(builder)
        }

        /**
         * 解析 JSONObject 包装的 data 字段，取不到时解析整个字符串
         */
        @JvmStatic
        fun parseData(body: String, type: Type): Any? {
            val data = try {
                JSONObject(body).getString("data")
            } catch (e: Exception) {
                body
            }
            return moshi.a<Any?>(type).fromJson(data)
        }
    }

    override fun <R> a(type: Type, response: Response): R? {
        return try {
            v3.b_2.a_2.a.a<R>(type, response)
        } catch (e: ConvertException) {
            if (response.code in 200..299) {
                response.body?.string()?.let { body ->
                    try {
                        val json = JSONObject(body)
                        val code = json.getString(b)
                        if (code != a && code != "200") {
                            throw ResponseException(
                                response,
                                json.optString(
                                    c_3,
                                    r3.a_2.a().getString(com.valrovik.wikimbti.R.string.no_error_message)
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
            Locale.getDefault(Locale.Category.FORMAT)
        ).apply {
            timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        }

        @o_2
        fun fromJson(dateString: String): Date? = try {
            format.parse(dateString)
        } catch (e: Exception) {
            null
        }

        @f0_2
        fun toJson(date: Date?): String? = date?.let { format.format(it) }
    }
}
