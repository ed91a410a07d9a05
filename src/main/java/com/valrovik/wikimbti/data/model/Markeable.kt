/*
 * Base class with isTop and isBottom flags that JSON mapping ignores.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Markeable {
    @Json(ignore = true)
    var isTop = false

    @Json(ignore = true)
    var isBottom = false
}
