/*
 * Pairs a required title string with an integer index.
 */
package com.valrovik.wikimbti.data.model

data class SearchResultTitle(
    val title: String,
    val index: Int,
)
