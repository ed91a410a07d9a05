package com.valrovik.wikimbti.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 主類別
 *
 * @property type 類別
 * @property category 類別串
 * @property resFileName 資源文件名稱
 */
@JsonClass(generateAdapter = true)
data class HomeCategory(
    @Json(name = "type")
    var type: Int = 0,
    @Json(name = "category")
    var category: String = "",
    @Json(name = "resFileName")
    var resFileName: String = ""
)
