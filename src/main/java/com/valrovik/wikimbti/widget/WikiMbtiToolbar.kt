package com.valrovik.wikimbti.widget

import android.content.Context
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
         * The flag stops gravity from being reset on every title change; gravity is only set when
         * the flag is false.
         */
        fun setTitleText(toolbar: WikiMbtiToolbar, text: String) {
            toolbar.title.text = text
            if (!toolbar.titleCentered) {
                toolbar.title.gravity = Gravity.CENTER
                toolbar.titleCentered = true
            }
        }
    }

    private var titleCentered = true

    fun setTitleText(text: String) = setTitleText(this, text)

    /**
     * These getters look the view up by ID on every access instead of holding a reference.
     */
    val leftButton: MaterialButton get() = findViewById<MaterialButton>(R.id.bt_mbti_wiki_toolbar_left)
    val rightButton: MaterialButton get() = findViewById<MaterialButton>(R.id.bt_mbti_wiki_toolbar_right)
    val title: TextView get() = findViewById<TextView>(R.id.tv_mbti_wiki_toolbar_title)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.layout_common_toolbar, this, true)

        (context as? BaseActivity)?.run {
            leftButton.setOnClickListener {
                onBackPressed()
            }
        }

        val array = context.obtainStyledAttributes(attrs, R.styleable.WikiMbtiToolbar)

        // Index 1 holds the title and index 0 the right icon; -1 marks an unset icon. The array is
        // recycled once both are read.
        val title = array.getString(1)
        val icRightButton = array.getResourceId(0, -1)
        array.recycle()

        this.title.text = title

        // Without the attribute, the icon from the layout is kept.
        if (icRightButton != -1) {
            rightButton.setIconResource(icRightButton)
        }
    }
}
