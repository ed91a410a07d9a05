/*
 * Holds one works entry read from snake_case JSON keys; name and isNewItem are var, so they can
 * change after parsing, and isNewItem has no @Json name.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorksResult (
        @Json(name = "id") val id: Int = 0,
        @Json(name = "en_name") val enName: String = "",
        @Json(name = "name") var name: String = "",
        @Json(name = "type_id") val typeId: String = "",
        @Json(name = "type_name") val typeName: String = "",
        var isNewItem: Boolean = false
)
