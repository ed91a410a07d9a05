package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.valrovik.wikimbti.mvvm.browser.BrowserFragment

/**
 * Keeps the browser page inside the system bars and above the keyboard, so the input panel rises
 * with it; BrowserInsetsAnimationCallback animates the move.
 */
class BrowserInsetsListener(private val fragment: BrowserFragment) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Per side, the union of bars and keyboard: with a 48 px navigation bar and an 800 px
        // keyboard, the bottom padding is 800.
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        // Pads the fragment's root, not v, whatever view the listener was set on.
        fragment.binding.root.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
