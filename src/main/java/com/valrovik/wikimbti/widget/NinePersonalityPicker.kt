/*
 * Builds a picker from three wheels that share one style. The first wheel offers 1 to 9, the
 * second offers 9 and 2, and secondaryWheel shows only "w". Turning the first wheel is reported to
 * NinePersonalityPickerAdapter, which is handed this picker. setNine passes its text, with 9, to
 * DispatchRunnable, and curSelect reads the current items of the first two wheels.
 */
package com.valrovik.wikimbti.widget

import app.common.StringResolver

import com.blankj.utilcode.util.SizeUtils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ui.widget.NinePersonalityPickerAdapter
import app.dispatch2.DispatchRunnable
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.valrovik.wikimbti.R
import databinding.WheelPickerBinding as ViewNinePersonalityPickerBinding

class NinePersonalityPicker(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    companion object {
        private const val INITIAL_INDEX = 0

        /**
         * Gives each wheel a flat, non-cyclic look with no indicator and bold 32dp text spaced
         * 32dp apart, using the hint colour for unselected items and colorPrimary for the selected
         * one.
         */
        private fun styleWheelView(wheelView: WheelView) {
            wheelView.apply {
                isCurvedEnabled = false
                isCyclicEnabled = false
                setTextColor(StringResolver.resolveColor(context, R.attr.mbtiTextColorHint))
                isIndicatorEnabled = false
                setSelectedTextColor(StringResolver.resolveColor(context, R.attr.colorPrimary))
                setTextSize(SizeUtils.dp2px(32f).toFloat())
                itemSpace = SizeUtils.dp2px(32f)
                typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    /**
     * Inflating with this as the parent attaches the layout to the picker, and bind then finds its
     * wheels.
     */
    @JvmField
    val binding = ViewNinePersonalityPickerBinding.bind(
          View.inflate(context, R.layout.view_nine_personality_picker, this)
    )

    /** The chosen type and wing: 9 on the first wheel and 2 on the second give ("9", "2"). */
    val curSelect get() = Pair(
          binding.firstWheel.currentItem.toString(),
          binding.secondWheel.currentItem.toString()
    )

    /** Turns the wheels to a wing type such as "4w5"; anything else leaves them as they are. */
    fun setNine(nine: String?) = DispatchRunnable(nine ?: "", 9, this).run()

    init {
        styleWheelView(binding.firstWheel)
        styleWheelView(binding.secondWheel)
        styleWheelView(binding.secondaryWheel)
        binding.firstWheel.setData((1..9).toList())
        binding.secondWheel.setData(listOf(9, 2))
        binding.secondaryWheel.setData(listOf("w"))
        binding.firstWheel.setOnWheelChangedListener(NinePersonalityPickerAdapter(this))
        // Index 0 starts the first wheel on the value 1.
        binding.firstWheel.setDefaultPosition(INITIAL_INDEX)
    }
}
