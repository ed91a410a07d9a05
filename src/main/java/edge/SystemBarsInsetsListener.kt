package edge

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads a page drawn edge to edge so that its content clears the status and navigation bars.
 */
class SystemBarsInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Replaces any padding the view had; with no bars, all four sides become 0.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // The insets go on unconsumed, so child views still receive them.
        return insets
    }
}
