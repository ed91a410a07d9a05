package com.valrovik.wikimbti.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 會員價格
 *
 * @property id Int
 * @property price 價格
 * @property month 月份
 * @property sort 排序
 * @property status 狀態
 */
@JsonClass(generateAdapter = true)
data class MembershipPrice(
    @Json(name = "id")
    var id: Int = 0,
    @Json(name = "price")
    var price: Int = 0,
    @Json(name = "month")
    var month: Int = 0,
    @Json(name = "sort")
    var sort: Int = 0,
    @Json(name = "status")
    var status: Int = 0
)
