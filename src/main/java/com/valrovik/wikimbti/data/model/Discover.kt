/*
 * Holds one discover entry read from JSON, with every property defaulted so a payload missing any
 * key still builds an instance.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take these defaults; need_login stays a String whose default is the text "false",
 * not a Boolean.
 */
@JsonClass(generateAdapter = true)
data class Discover(@Json(name = "ID") val id: Int = 0,
                    @Json(name = "title") val title: String = "",
                    @Json(name = "sub_title") val subTitle: String = "",
                    @Json(name = "head") val head: String = "",
                    @Json(name = "url") val url: String = "",
                    @Json(name = "Android") val android: String = "",
                    @Json(name = "IOS") val ios: String = "",
                    @Json(name = "isNew") val isNew: Boolean = false,
                    @Json(name = "tag") val tag: String = "",
                    @Json(name = "need_login") val needLogin: String = "false")
