/*
 * Holds one mutable text value, which is empty by default.
 */
package com.valrovik.wikimbti.data.model

data class SubCategory(var text: String = "")
