/*
 * Serializable login data, with @Json key names and @Keep, whose six fields all default to an
 * empty string.
 */
package com.valrovik.wikimbti.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.io.Serializable

@Keep
data class LoginInfo(
    @Json(name = "token")
    val token: String = "",
    @Json(name = "openId")
    val openId: String = "",
    @Json(name = "unionId")
    val unionId: String = "",
    @Json(name = "phone")
    var phone: String = "",
    @Json(name = "str")
    var str: String = "",
    @Json(name = "pem")
    var pem: String = ""
) : Serializable
