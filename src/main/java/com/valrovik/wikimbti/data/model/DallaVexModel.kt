/*
 * Holds three int and six string properties, each with a zero or empty default, mapped by Moshi to
 * JSON keys of the same name. The key for Way keeps its capital W.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DallaVexModel(
        @Json(name = "id")
        val id: Int = 0,
        @Json(name = "password")
        val password: String = "",
        @Json(name = "uid")
        val uid: Int = 0,
        @Json(name = "user_id")
        val user_id: String = "",
        @Json(name = "name")
        val name: String = "",
        @Json(name = "mbti")
        val mbti: String = "",
        @Json(name = "remark")
        val remark: String = "",
        @Json(name = "tag")
        val tag: String = "",
        @Json(name = "Way")
        val Way: Int = 0
)
