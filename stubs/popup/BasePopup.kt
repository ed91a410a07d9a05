// Stand-in for XPopup's CenterPopupView (com.github.li-xiaojun:XPopup, which no registry here serves):
// a view that inflates its layout into itself and shows centred in a dialog.
package popup

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

abstract class BasePopup(context: Context?) : FrameLayout(context!!) {
    @JvmField var dialogStyle = DialogStyle()
    @JvmField var contentView: View? = null
    private var dialog: Dialog? = null

    abstract fun getImplLayoutId(): Int

    /** Width and height in pixels; 0 wraps the content. */
    open fun getPopupWidth() = 0
    open fun getPopupHeight() = 0

    /** Runs once the layout is inflated, before the popup shows. */
    open fun onCreate() {}

    fun showPopup() = show()

    fun show() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
            addView(contentView)
            onCreate()
        }
        dialog = Dialog(context).apply {
            setContentView(this@BasePopup)
            setCancelable(dialogStyle.cancelable != false)
            window?.setLayout(
                getPopupWidth().takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                getPopupHeight().takeIf { it > 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            if (dialogStyle.autoOpenKeyboard) window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        (parent as? ViewGroup)?.removeView(this)
    }
}
