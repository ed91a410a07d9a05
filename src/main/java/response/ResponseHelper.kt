package response

import personality.Dimension
import personality.DimensionGroup

/** The eight functions of an MBTI type such as "INTJ", in its order; none for an unknown type. */
fun parseTypes(mbti: String): List<Dimension> =
    DimensionGroup.entries.find { it.name == mbti.uppercase() }?.dimensions ?: emptyList()
