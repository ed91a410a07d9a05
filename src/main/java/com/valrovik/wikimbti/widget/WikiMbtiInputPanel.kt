/*
 * Acts as an input bar in one of two modes: a disabled field behind a tap target, or an editable
 * field whose action button tracks the text and the loading state. init inflates the layout before
 * either constructor body runs applyAttributes, so the binding is ready when it is read.
 * applyAttributes reads the click-only flag, then either routes taps through the click area or
 * enables the field with a text watcher. updateIcon reads clickModeOnly and loading, so set
 * loading before calling it.
 */
package com.valrovik.wikimbti.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.detail.FriendClickListener
import app.ui.ViewClickListener
import app.ui.widget.InputPanelTextWatcher
import com.valrovik.wikimbti.R
import databinding.SearchInputBinding

class WikiMbtiInputPanel : ConstraintLayout {

    @JvmField
    val binding: SearchInputBinding

    private var clickModeOnly = false

    @JvmField
    var clickCallback: (() -> Unit)? = null

    var loading = false

    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(attrs)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_input_panel, this, true)
        binding = SearchInputBinding.bind(view)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.inputPanel)
        clickModeOnly = attributes.getBoolean(0, false)
        attributes.recycle()
        with(binding) {
            // The icon is refreshed once here, from the field's current text, after the mode flag
            // is known.
            updateIcon(searchInput.text)
            if (clickModeOnly) {
                searchInput.isEnabled = false
                // In click-only mode the field can't be typed into, so the overlaying click area
                // takes the taps.
                clickArea.setOnClickListener(ViewClickListener(6, this@WikiMbtiInputPanel))
            } else {
                clickArea.visibility = GONE
                searchInput.isEnabled = true
                searchInput.addTextChangedListener(InputPanelTextWatcher(this@WikiMbtiInputPanel))
            }
        }
    }

    /** The action button hands the typed text to [callback], then clears the field. */
    fun setSendCallback(callback: (String) -> Unit) =
        binding.actionButton.setOnClickListener(FriendClickListener(callback, 7, this))

    /**
     * The checks run in priority order: click-only hides the button, loading shows the stop icon,
     * and otherwise the text decides. isEnabled here is the panel's own enabled state.
     */
    fun updateIcon(text: Editable?) = with(binding) {
        if (clickModeOnly) {
            actionButton.visibility = GONE
            return@with
        }
        if (loading) {
            actionButton.setIcon(context.getDrawable(R.drawable.ic_input_panel_stop))
            isEnabled = false
            return@with
        }
        // Null and empty text are treated alike, showing the empty-content icon and disabling the
        // panel.
        if (text == null || text.isEmpty()) {
            actionButton.setIcon(context.getDrawable(R.drawable.ic_input_panel_empty_content))
            isEnabled = false
        } else {
            actionButton.setIcon(context.getDrawable(R.drawable.ic_input_panel_send))
            isEnabled = true
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
