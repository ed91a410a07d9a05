// Stand-in for drake Net's exceptions; tag carries what the converter found, e.g. the server's code.
package com.drake.net.exception

import okhttp3.Response

/**
 * Extends Exception here and holds a Response; in Net it extends IOException and holds the
 * Request.
 */
open class NetException(
    val response: Response?,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null,
) : Exception(message, cause)

class ConvertException(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) :
    NetException(response, message, cause, tag)

class ResponseException(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) :
    NetException(response, message, cause, tag)

class RequestParamsException(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) :
    NetException(response, message, cause, tag)

class ServerResponseException(response: Response, message: String? = null, cause: Throwable? = null, tag: Any? = null) :
    NetException(response, message, cause, tag)
