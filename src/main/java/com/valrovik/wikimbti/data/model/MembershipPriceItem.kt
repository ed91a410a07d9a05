/*
 * Wraps a MembershipPrice together with whether it is selected, which starts false.
 */
package com.valrovik.wikimbti.data.model



data class MembershipPriceItem(
    var data: MembershipPrice,
    var isSelect: Boolean = false
)
