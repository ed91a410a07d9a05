/*
 * Holds one entry as a Moshi-readable model: eleven string fields that default to empty, two
 * nullable Vote lists and a nullable list of nested Detail entries that default to empty lists.
 * The JSON key "two" binds to the property nine, so code that reads or writes that key must use
 * nine.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up the DetailJsonAdapter class in this package to read and
 * write Detail.
 */
@JsonClass(generateAdapter = true)
data class Detail(
    @Json(name = "id") val id: String = "",
    @Json(name = "mbti_type") val mbtiType: String = "",
    @Json(name = "enneagram_type") val enneagramType: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "type_name") val typeName: String = "",
    @Json(name = "works") val works: String = "",
    @Json(name = "subcategory") val subcategory: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "head") val head: String = "",
    @Json(name = "mbti_profile") val mbtiProfile: String = "",
    @Json(name = "sub_cat_id") val subCatId: String = "",
    @Json(name = "related") val related: List<Detail>? = emptyList(),
    @Json(name = "one") val one: List<Vote>? = emptyList(),
    @Json(name = "two") val nine: List<Vote>? = emptyList(),
    @Json(name = "usr") val usr: String = ""
)
