/*
 * A non-cancelable browser sheet that shows a fixed page under a bold title and offers two
 * buttons. Declining exits the whole app; accepting runs onDismissAction and then closes the
 * sheet. The page address is set in init, so the parent's onViewCreated loads it.
 */
package com.valrovik.wikimbti.mvvm.common

import app.common.StringResolver

import com.blankj.utilcode.util.SizeUtils

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.updatePadding
import com.blankj.utilcode.util.AppUtils
import com.valrovik.wikimbti.R
import databinding.LayoutFilingBottomBinding

class FilingBottomSheetDialog : CommonBrowserBottomSheetDialog() {

    init {
        this.targetUrl = "https://www.app-site.example/private.html"
    }

    /**
     * Set by the caller before the sheet is shown. Only the accept button invokes it.
     */
    var onDismissAction: (() -> Unit)? = null

    override fun createTopExtraView(extraLayout: FrameLayout): View {
        return TextView(context).apply {
            layoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).also { it.gravity = Gravity.CENTER }
            text = getString(R.string.mbti_filing)
            setTextColor(StringResolver.resolveColor(context, R.attr.colorOnSurface))
            textSize = 16f
            setTypeface(null, Typeface.BOLD)
            updatePadding(
                bottom = SizeUtils.dp2px(24f),
            )
        }
    }

    override fun createBottomExtraView(extraLayout: FrameLayout): View {
        val view =
            LayoutInflater.from(extraLayout.context)
                .inflate(
                    R.layout.layout_filing_bottom,
                    extraLayout,
                    false,
                )
        val binding = LayoutFilingBottomBinding.bind(view)
        binding.btFilingNegative.setOnClickListener {
            AppUtils.exitApp()
        }
        binding.btFilingPositive.setOnClickListener {
            onDismissAction?.invoke()
            dismiss()
        }
        return view
    }

    /**
     * Read by the parent's onCreateDialog, so taps outside the sheet and back presses do not close
     * it.
     */
    override val isTouchOutsideCancelable: Boolean = false

    /**
     * Gives the sheet 80 percent of the screen height, for example 1920 px on a 2400 px screen.
     */
    override val heightRatio: Float = 0.8f
}
