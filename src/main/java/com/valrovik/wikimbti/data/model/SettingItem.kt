package com.valrovik.wikimbti.data.model

/**
 * onClick has no default and must always be given; the switch fields stay null for rows without a
 * switch.
 */
data class SettingItem(
    var title: String = "",
    var tag: String = "",
    var subtitle: String = "",
    var rightText: String = "",
    var iconResId : Int = 0,
    var isSwitchChecked: Boolean? = null,
    var switchCheckedChangeListener: ((Boolean) -> Unit)? = null,
    var onClick: (Int) -> Unit,
): Markeable() {
    /** A row whose [hint] shows at its right end and whose [onNav] runs on a tap. */
    @Suppress("UNCHECKED_CAST")
    constructor(title: String = "", tag: String = "", subtitle: String = "", hint: String = "", onNav: Function1<Int, *>) :
        this(title, tag, subtitle, hint, onClick = onNav as (Int) -> Unit)

    /** A debug row: [desc] under its title and, with [showSwitch], a switch that [onSwitchChanged] hears. */
    constructor(title: String, desc: String, showSwitch: Boolean?, onSwitchChanged: (Boolean) -> Unit, onNav: (Int) -> Unit) :
        this(title, subtitle = desc, isSwitchChecked = showSwitch, switchCheckedChangeListener = onSwitchChanged, onClick = onNav)
}
