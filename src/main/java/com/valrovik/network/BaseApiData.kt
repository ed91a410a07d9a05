/*
 * Moshi-mapped page envelope carrying a typed data payload alongside count, limit and an untyped
 * page value.
 */
package com.valrovik.network

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BaseApiData<T>(
    @Json(name = "count") val count: Int? = 0,
    @Json(name = "data") val data: T? = null,
    @Json(name = "limit") val limit: Int? = 0,
    @Json(name = "page") val page: Any? = null,
)
