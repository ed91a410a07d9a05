/*
 * Holds a person's img, id and name, and each one defaults to empty or zero when the JSON omits
 * it.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonResult(
    @Json(name = "img")
    var img: String = "",
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "name")
    var name: String = "",
)
