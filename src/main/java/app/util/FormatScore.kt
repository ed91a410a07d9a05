package app.util

import java.util.Locale

/** A score as percentage text with one decimal, e.g. 81.5. */
fun formatScore(score: Double): String = String.format(Locale.ROOT, "%.1f", score)
