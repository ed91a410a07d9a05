// Stand-in for drake Net: turns a response into the type that a request asks for; the default knows only
// String, Response and the raw bytes, and throws ConvertException for anything else.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import okhttp3.Response
import java.lang.reflect.Type

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? = when (succeed) {
            String::class.java -> response.body?.string() as R?
            ByteArray::class.java -> response.body?.bytes() as R?
            Response::class.java -> response as R?
            else -> throw ConvertException(response, "An unexpected type: $succeed")
        }
    }
}
