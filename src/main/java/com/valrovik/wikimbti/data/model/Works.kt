/*
 * Holds one works entry read from snake_case JSON keys; every field has a default except users,
 * which the JSON must always supply.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Works(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "en_name") val enName: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "user_count") val userCount: Int = 0,
    @Json(name = "users") val users: List<Profile>
) : Markeable()
