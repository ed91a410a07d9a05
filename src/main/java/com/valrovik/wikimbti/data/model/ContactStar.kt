/*
 * Holds an int id and two strings, each defaulting to zero or empty, so missing JSON keys still
 * yield an instance.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactStar(
        @Json(name = "homeShowPersonId")
        val homeShowPersonId: Int = 0,
        @Json(name = "homeShowPersonMBTI")
        val homeShowPersonMBTI: String = "",
        @Json(name = "homeShowPersonName")
        val homeShowPersonName: String = ""
)
