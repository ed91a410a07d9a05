/*
 * Holds a user's profile as read by Moshi, with every field defaulted so absent JSON keys still
 * yield an instance. Two computed properties build on it: userMbti resolves the mbti string to a
 * DimensionGroup entry, and sortedResult uses that entry's dimension order to pull matching scores
 * out of resultExtension.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import personality.DimensionGroup

@JsonClass(generateAdapter = true)
data class UserInfo(
    @Json(name = "id")
    val id: String = "",
    @Json(name = "mbti")
    val mbti: String = "",
    @Json(name = "nine")
    val nine: String = "",
    @Json(name = "paid")
    val paid: String = "",
    @Json(name = "phone")
    val phone: String = "",
    @Json(name = "result_extension")
    val resultExtension: ResultExtension? = null,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "chat_vip")
    val chatVip: Boolean = false,
    @Json(name = "expire")
    val expire: String = "",
    @Json(name = "score")
    val score: Int? = null,
    @Json(name = "union")
    val union: String = "",
    @Json(name = "homeShowPersonId")
    val homeShowPersonId: String = "",
    @Json(name = "homeShowPersonMBTI")
    val homeShowPersonMBTI: String = "",
) {
    /**
     * Matching ignores case on both sides, so "intj" and "INTJ" resolve to the same entry; a
     * string that names no entry gives null.
     */
    val userMbti: DimensionGroup?
        get() = DimensionGroup.entries.firstOrNull { it.name.uppercase() == this.mbti.uppercase() }

    // Scores in the order of the type's dimensions; empty unless all eight are present.
    val sortedResult: List<Double>
        get() {
            if (this.mbti.isEmpty()) {
                return emptyList()
            }

            // Reuses the lookup above; an mbti string naming no group ends here with an empty
            // list.
            val userMbti = this.userMbti ?: return emptyList()
            val sortedResult = mutableListOf<Double>()

            for (dimension in userMbti.dimensions) {
                // Each dimension name is upper-cased and mapped to the resultExtension field of
                // the same letters; a name outside these eight, a null field or a missing
                // resultExtension adds nothing, so the list comes up short.
                when (dimension.name.uppercase()) {
                    "FE" -> resultExtension?.fe?.let { sortedResult.add(it) }
                    "FI" -> resultExtension?.fi?.let { sortedResult.add(it) }
                    "NE" -> resultExtension?.ne?.let { sortedResult.add(it) }
                    "NI" -> resultExtension?.ni?.let { sortedResult.add(it) }
                    "SE" -> resultExtension?.se?.let { sortedResult.add(it) }
                    "SI" -> resultExtension?.si?.let { sortedResult.add(it) }
                    "TE" -> resultExtension?.te?.let { sortedResult.add(it) }
                    "TI" -> resultExtension?.ti?.let { sortedResult.add(it) }
                }
            }

            // For example, seven collected scores fail this check and yield an empty list rather
            // than a partial one.
            if (sortedResult.size != 8) return emptyList()

            return sortedResult
        }
}
