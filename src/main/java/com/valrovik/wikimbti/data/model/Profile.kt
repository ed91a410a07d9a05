/*
 * Holds one profile record decoded by Moshi, mapping the JSON's snake_case keys onto camelCase
 * properties, and can be Java-serialized. Every property has an empty-string or zero default, so
 * keys missing from the JSON keep those values.
 */
package com.valrovik.wikimbti.data.model

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Profile(

    @Json(name = "id") var id: String = "",
    @Json(name = "name") var name: String = "",
    @Json(name = "cat_id") var catId: String = "",
    @Json(name = "comment_count") var commentCount: Int = 0,
    @Json(name = "mbti_profile") var mbtiProfile: String = "",
    @Json(name = "personality_type") var personalityType: String = "",
    @Json(name = "profile_id") var profileId: String = "",
    @Json(name = "profile_image_url") var profileImageUrl: String = "",
    @Json(name = "sub_cat_id") var subCatId: String = "",
    @Json(name = "subcategory") var subcategory: String = "",
    @Json(name = "vote_count") var voteCount: Int = 0,
    @Json(name = "topic_name") var topicName: String = "",
    @Json(name = "works") var works: String = "",
    @Json(name = "img") var img: String = "",
    @Json(name = "mbti_type") var mbtiType: String = "",
    @Json(name = "enneagram_type") var enneagramType: String = "",
    @Json(name = "Status") var status: Int = 0

) : Markeable(), Serializable
