/*
 * Common toolbar with a left button, an optional right icon and a title, built from a layout and
 * its XML attributes. The constructor inflates the layout, wires the left button to back handling
 * when the host is a BaseActivity, and applies the styled attributes. Every title setter ends in
 * the companion's setTitleText, which updates the text and may change the gravity.
 */
package com.valrovik.wikimbti.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import com.google.android.material.button.MaterialButton
import com.valrovik.wikimbti.R

class WikiMbtiToolbar : ConstraintLayout {

    companion object {
        const val INITIAL_STATE = 0B0000

        /**
         * The title is centered only while titleCentered is false, and the flag is then set, so
         * the gravity is written at most once until the flag changes.
         */
        fun setTitleText(toolbar: WikiMbtiToolbar, text: String) {
            toolbar.title.text = text
            if (!toolbar.titleCentered) {
                toolbar.title.gravity = Gravity.CENTER
                toolbar.titleCentered = true
            }
        }

        @JvmStatic
        fun setTitle(toolbar: WikiMbtiToolbar, text: String) = setTitleText(toolbar, text)
    }

    private var titleCentered = true

    /**
     * Forwards to setTitle and keeps the marquee choice.
     */
    fun setTitleText(text: String, enableMarquee: Boolean = false) = setTitle(text, enableMarquee)

    /** With [enableMarquee] a title too long for the bar scrolls instead of being cut. */
    fun setTitle(title: String?, enableMarquee: Boolean = false) {
        setTitleText(this, title ?: "")
        // A marquee runs only while the TextView is selected, so isSelected follows enableMarquee.
        // Without it, a long title ends in an ellipsis.
        this.title.ellipsize = if (enableMarquee) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
        this.title.isSelected = enableMarquee
    }

    /**
     * These are looked up on every access, so they find their views only after the constructor has
     * inflated the layout.
     */
    val leftButton: MaterialButton get() = findViewById<MaterialButton>(R.id.bt_mbti_wiki_toolbar_left)
    val rightButton: MaterialButton get() = findViewById<MaterialButton>(R.id.bt_mbti_wiki_toolbar_right)
    val title: TextView get() = findViewById<TextView>(R.id.tv_mbti_wiki_toolbar_title)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.layout_common_toolbar, this, true)

        (context as? BaseActivity)?.run {
            // The back action is attached only when the context is a BaseActivity. Otherwise the
            // left button gets no click listener here.
            leftButton.setOnClickListener {
                onBackPressed()
            }
        }

        val array = context.obtainStyledAttributes(attrs, R.styleable.WikiMbtiToolbar)

        // Values are read by index within the WikiMbtiToolbar styleable: index 1 is the title and
        // index 0 is the right icon. -1 means no icon was given.
        val title = array.getString(1)
        val icRightButton = array.getResourceId(0, -1)
        array.recycle()

        this.title.text = title

        if (icRightButton != -1) {
            rightButton.setIconResource(icRightButton)
        }
    }
}
