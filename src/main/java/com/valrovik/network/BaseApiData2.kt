/*
 * Moshi-mapped response envelope carrying a typed data payload plus a code and a msg.
 */
package com.valrovik.network

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BaseApiData2<T>(
    @Json(name = "code") val code: Int? = 0,
    @Json(name = "data") val data: T? = null,
    @Json(name = "msg") val msg: String? = "",
)
