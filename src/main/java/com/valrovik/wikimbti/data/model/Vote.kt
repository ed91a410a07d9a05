/*
 * Holds one vote read from snake_case JSON keys; every field has an empty or zero default, and the
 * class is java.io.Serializable.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Vote(
        @Json(name = "personality_type") val personalityType: String = "",
        @Json(name = "the_count") val theCount: Int = 0,
        @Json(name = "uid") val uid: String = "",
) : java.io.Serializable
