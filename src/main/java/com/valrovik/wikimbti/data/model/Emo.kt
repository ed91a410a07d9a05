/*
 * Holds one Emo record read from JSON; every property is mutable, and all but id accept an
 * explicit JSON null.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Absent keys take these defaults, so a missing Date key becomes the construction time, not null;
 * Moshi has no built-in java.util.Date adapter.
 */
@JsonClass(generateAdapter = true)
data class Emo(@Json(name = "ID") var id: Int = 0,
               @Json(name = "CreatedAt") var createdAt: Date? = Date(),
               @Json(name = "UpdatedAt") var updatedAt: Date? = Date(),
               @Json(name = "DeletedAt") var deletedAt: Date? = Date(),
               @Json(name = "UserID") var userId: Int? = 0,
               @Json(name = "location") var location: String? = "",
               @Json(name = "angle") var angle: String? = "",
               @Json(name = "mbti") var mbti: String? = "",
               @Json(name = "emo") var emo: String? = "",
               @Json(name = "timestamp") var timestamp: Long? = 0L,
               @Json(name = "score") var score: Float? = 0F,
               @Json(name = "octupleList") var octupleList: String? = "")
