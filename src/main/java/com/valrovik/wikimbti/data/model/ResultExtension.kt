package com.valrovik.wikimbti.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 結果的延伸
 */
@JsonClass(generateAdapter = true)
data class ResultExtension(
    @Json(name = "ID")
    val id: Int = 0,
    @Json(name = "user_id")
    val userId: Int = 0,
    @Json(name = "TI")
    val ti: Double = 0.0,
    @Json(name = "TE")
    val te: Double = 0.0,
    @Json(name = "NI")
    val ni: Double = 0.0,
    @Json(name = "NE")
    val ne: Double = 0.0,
    @Json(name = "FI")
    val fi: Double = 0.0,
    @Json(name = "FE")
    val fe: Double = 0.0,
    @Json(name = "SI")
    val si: Double = 0.0,
    @Json(name = "SE")
    val se: Double = 0.0,
    @Json(name = "Order")
    val order: Double = 0.0,
    @Json(name = "create_at")
    val createAt: String = "",
    @Json(name = "status")
    val status: Double = 0.0
)
