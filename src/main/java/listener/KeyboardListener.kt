package listener

import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/** Closing the keyboard ends the input on the character screen: the focused field lets go. */
class KeyboardListener(private val activity: GalsaLixActivity) : KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(isOpen: Boolean) {
        // Opening the keyboard does nothing; with nothing focused, currentFocus is null and the
        // call is skipped.
        if (!isOpen) activity.currentFocus?.clearFocus()
    }
}
