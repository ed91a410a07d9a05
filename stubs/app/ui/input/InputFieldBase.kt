// Stand-in for XPopup's ConfirmPopupView (com.github.li-xiaojun:XPopup, which no registry here serves),
// whose input subclass the tree holds as TextInputDialog: a title, a text, an input field and the
// cancel and confirm buttons, shown centred.
package app.ui.input

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.valrovik.wikimbti.R
import popup.BasePopup

abstract class InputFieldBase(context: Context?) : BasePopup(context), View.OnClickListener {
    @JvmField var title: CharSequence? = null
    @JvmField var content: CharSequence? = null
    @JvmField var hint: CharSequence? = null
    @JvmField var cancelCallback: Runnable? = null
    /** 0 shows the input field's underline. */
    @JvmField var mode = 0
    @JvmField var editText: EditText? = null
    @JvmField var cancelButton: TextView? = null
    @JvmField var confirmButton: TextView? = null
    val config get() = dialogStyle

    override fun getImplLayoutId() = R.layout.popup_center_common

    override fun onCreate() {
        val root = contentView!!
        editText = root.findViewById(R.id.et_input)
        cancelButton = root.findViewById(R.id.tv_cancel)
        confirmButton = root.findViewById(R.id.tv_confirm)
        root.findViewById<TextView>(R.id.tv_title).text = title
        root.findViewById<TextView>(R.id.tv_content).apply {
            text = content
            visibility = if (content.isNullOrEmpty()) GONE else VISIBLE
        }
        cancelButton!!.visibility = if (config.showCancel) VISIBLE else GONE
        cancelButton!!.setOnClickListener { cancelCallback?.run(); onClick(it) }
        confirmButton!!.setOnClickListener(this)
        setupView()
        applyTextColors()
    }

    open fun setupView() {}

    open fun applyTextColors() {}

    /** A grey underline, coloured while the field has focus. */
    fun applyUnderline() {
        editText!!.background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_focused), ColorDrawable(Color.parseColor("#FF6750A4")))
            addState(IntArray(0), ColorDrawable(Color.parseColor("#888888")))
        }
    }
}
