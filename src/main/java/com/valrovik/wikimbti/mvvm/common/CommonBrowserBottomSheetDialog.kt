/*
 * Hosts a WebView in a Material bottom sheet whose height is a fixed share of the screen.
 * onCreateView inflates the shared layout and lets subclasses fill the top and bottom slots
 * through the two create hooks. onViewCreated then loads targetUrl, and onStart, after layout,
 * stretches the sheet to maxHeight. Dialog and view creation are final, so subclasses change
 * behaviour only through the hooks and the two open properties.
 */
package com.valrovik.wikimbti.mvvm.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.mvvm.base.BaseBottomSheetDialogFragment
import databinding.CommonBrowserBinding
import kotlin.math.roundToInt

open class CommonBrowserBottomSheetDialog : BaseBottomSheetDialogFragment() {

    lateinit var binding: CommonBrowserBinding

    /**
     * Falls back to the base dialog when no context is attached. Otherwise cancelability follows
     * isTouchOutsideCancelable; when that is false, back presses also do not dismiss the sheet.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.let {
            BottomSheetDialog(it)
        }?.apply {
            // 设置弹窗是否可取消
            this@CommonBrowserBottomSheetDialog.isCancelable = isTouchOutsideCancelable
        } ?: super.onCreateDialog(savedInstanceState)
    }

    open fun createBottomExtraView(extraLayout: FrameLayout): View? = null
    open fun createTopExtraView(extraLayout: FrameLayout): View? = null

    open val isTouchOutsideCancelable: Boolean = true
    open val heightRatio: Float = 0.9f

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view =
            inflater.inflate(
                R.layout.bottom_sheet_common_browser,
                container,
                false,
            )

        binding =
            CommonBrowserBinding.bind(view).also {
                // Each hook's view is added with its own layoutParams, so a subclass must set them
                // on the view it returns.
                createTopExtraView(it.topExtra)?.let { topView ->
                    it.topExtra.addView(
                        topView,
                        topView.layoutParams,
                    )
                }
                createBottomExtraView(it.bottomExtra)?.let { bottomView ->
                    it.bottomExtra.addView(
                        bottomView,
                        bottomView.layoutParams,
                    )
                }
            }

        return view
    }

    /**
     * 获取 BottomSheet 最大高度
     */
    val maxHeight: Int
        get() {
            // For example, a 2400 px tall screen with the default ratio 0.9 gives 2160 px.
            return resources.displayMetrics.heightPixels.times(heightRatio).roundToInt()
        }

    override fun onStart() {
        super.onStart()
        // Posted so that the sheet view exists and has layout params before its height is changed.
        view?.post {
            dialog?.findViewById<FrameLayout>(
                com.valrovik.wikimbti.R.id.design_bottom_sheet,
            )?.let {
                it.layoutParams.height = maxHeight
                it.requestLayout()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.loadUrl(this.targetUrl ?: "")
    }
}
