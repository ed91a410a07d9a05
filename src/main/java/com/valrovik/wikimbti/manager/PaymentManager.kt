/*
 * Declares PrepayInfo, a data class nested in PaymentManager. Moshi maps its five String
 * properties, each defaulting to an empty string, to the JSON keys named in their @Json
 * annotations.
 */
package com.valrovik.wikimbti.manager

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class PaymentManager {
    /**
     * generateAdapter = true makes Moshi use the generated PaymentManager_PrepayInfoJsonAdapter
     * for this class.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    data class PrepayInfo(
        @Json(name = "nonceStr")
        val nonceStr: String = "",
        @Json(name = "paid")
        val paid: String = "",
        @Json(name = "prepay_id")
        val prepayId: String = "",
        @Json(name = "sign")
        val sign: String = "",
        @Json(name = "timesMap")
        val timesMap : String = ""
    )
}
