package dialog

import android.content.Context
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/** A tip in the middle of the screen: icon type 2 success, 3 failure. */
object CenterDialogUtils {
    class Builder(private val context: Context) {
        /**
         * Left unset, the tip shows its text with no icon.
         */
        var iconType = QMUITipDialog.Builder.ICON_TYPE_NOTHING
        var message = ""

        fun create(): QMUITipDialog = QMUITipDialog.Builder(context).setIconType(iconType).setTipWord(message).create(true)
    }
}
