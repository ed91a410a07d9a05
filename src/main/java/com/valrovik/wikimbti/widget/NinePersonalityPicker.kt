package com.valrovik.wikimbti.widget

import app.common.StringResolver

import com.blankj.utilcode.util.SizeUtils

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ui.widget.NinePersonalityPickerAdapter
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.databinding.ViewNinePersonalityPickerBinding

class NinePersonalityPicker(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    companion object {
        private const val INITIAL_INDEX = 0

        private fun styleWheelView(wheelView: WheelView) {
            wheelView.apply {
                isCurvedEnabled = false
                isCyclicEnabled = false
                // Unselected items use the hint color and the selected item uses colorPrimary, so
                // the choice stands out.
                setTextColor(StringResolver.resolveColor(context, R.attr.mbtiTextColorHint))
                isIndicatorEnabled = false
                setSelectedTextColor(StringResolver.resolveColor(context, R.attr.colorPrimary))
                // Text size and item spacing both come from 32f run through the same conversion,
                // so they scale together.
                setTextSize(SizeUtils.dp2px(32f).toFloat())
                itemSpace = SizeUtils.dp2px(32f)
                typeface = Typeface.DEFAULT_BOLD
            }
        }
    }

    val binding = ViewNinePersonalityPickerBinding.bind(
          View.inflate(context, R.layout.view_nine_personality_picker, this)
    )

    /**
     * Reports indices, not values: choosing 9 on the first wheel (index 8) and 2 on the second
     * (index 1) gives ("8", "1").
     */
    val curSelect get() = Pair(
          binding.firstPicker.currentItem.toString(),
          binding.secondPicker.currentItem.toString()
    )

    init {
        styleWheelView(binding.firstPicker)
        styleWheelView(binding.secondPicker)
        styleWheelView(binding.wPicker)
        binding.firstPicker.setData((1..9).toList())
        // Holds two fixed options, 9 then 2; the change listener on the first wheel may update it.
        binding.secondPicker.setData(listOf(9, 2))
        binding.wPicker.setData(listOf("w"))
        // Only the first wheel gets a change listener; the second and the "w" wheel have none.
        binding.firstPicker.setOnWheelChangedListener(NinePersonalityPickerAdapter(this))
        binding.firstPicker.j(INITIAL_INDEX)
    }
}
