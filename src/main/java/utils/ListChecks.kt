package utils

/** A settings group shows at least one row. */
fun <T> List<T>.requireItems() = require(isNotEmpty()) { "A settings group needs at least one item" }
