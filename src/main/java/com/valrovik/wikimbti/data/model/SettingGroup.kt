/*
 * Groups setting items under one title; both fields default to empty.
 */
package com.valrovik.wikimbti.data.model

data class SettingGroup(
    val groupTitle: String = "",
    val items: List<SettingItem> = emptyList()
)
