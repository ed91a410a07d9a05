/*
 * Shows the eight-dimension MBTI test page in a web view. Users whose paid flag is not "1" also
 * see a panel and a cover view over it, and the panel's button asks for login. The hand-written
 * inflater below resolves the layout's five child views. onViewCreated then sets visibility, the
 * button, the title and the JS payment action before loading the page. dispatchTouch hides the
 * panel and cover when a press lands above the panel.
 */
package com.valrovik.wikimbti.mvvm.browser

import com.blankj.utilcode.util.LogUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import app.manager.net.AccountManager
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.widget.WikiMbtiToolbar
import com.valrovik.wikimbti.widget.WikiMbtiWebView
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import databinding.FragmentMbtiTestBrowserBinding
import callbacks.WechatLoginAction
import appdata.currentUser
import androidx.viewbinding.ViewBindings

class MbtiTestBrowserFragment:BaseBrowserFragment<FragmentMbtiTestBrowserBinding>() {
    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Builds the binding by hand, looking up each required child in turn. index holds the ID
     * searched last, so if the toolbar is absent the exception names R.id.toolbar rather than an
     * earlier view.
     */
    private object FragmentBindingInflater:(LayoutInflater, ViewGroup?, Boolean)->FragmentMbtiTestBrowserBinding{
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): FragmentMbtiTestBrowserBinding {
            // Inflating detached and then adding the root by hand lets one path serve both cases.
            // If attachToParent is true with a null container, the !! below throws.
            val rootView = inflater.inflate(
                R.layout.fragment_mbti_test_browser,
                container,
                false);
            if (attachToParent) {
                container!!.addView(rootView);
            };
            val view = rootView;
            var index = R.id.bt_bind_data_to_wechat;
            val btBindDataToWechat = ViewBindings.findChildViewById(
                rootView,
                R.id.bt_bind_data_to_wechat) as MaterialButton?;
            if (btBindDataToWechat != null) {
                index = R.id.fl_bind_data_to_wechat
                val flBindDataToWechat = ViewBindings.findChildViewById(
                    rootView,
                    R.id.fl_bind_data_to_wechat) as QMUIFrameLayout?;
                if (flBindDataToWechat != null) {
                    index = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById(
                        rootView,
                        R.id.toolbar) as WikiMbtiToolbar?;
                    if (toolbar != null) {
                        index = R.id.view_cover
                        val viewCover = ViewBindings.findChildViewById<View>(
                            rootView,
                            R.id.view_cover);
                        if (viewCover != null) {
                            index = R.id.wv_browser
                            val wvBrowser = ViewBindings.findChildViewById(
                                rootView,
                                R.id.wv_browser) as WikiMbtiWebView?;
                            if (wvBrowser != null) {
                                // Reached only when all five lookups succeeded, and the root must
                                // be a ConstraintLayout for the cast to hold.
                                return FragmentMbtiTestBrowserBinding(
                                    view as ConstraintLayout,
                                    btBindDataToWechat,
                                    flBindDataToWechat,
                                    toolbar,
                                    viewCover,
                                    wvBrowser);
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(
                index))
        }

    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMbtiTestBrowserBinding =
         FragmentBindingInflater

    /**
     * Only ACTION_DOWN is handled. ev.y is compared with the panel's top in window coordinates:
     * with the panel top at 1500, a press at 400 hides the panel and cover, while a press at 1600
     * leaves them. Nothing here shows them again.
     */
    override fun dispatchTouch(ev: MotionEvent) {
        try {
            if (ev != null && ev.action== MotionEvent.ACTION_DOWN){
                val eventY = ev.y //第一次按下的位置
                val points = intArrayOf(0,0) // 创建数组,长度不能小于2
                binding.flBindDataToWechat.getLocationInWindow(points)
                //按下的Y轴坐标在绑定区域上方时，隐藏绑定区域和遮罩
                if (eventY<points[1]){
                    binding.flBindDataToWechat.visibility = View.GONE
                    binding.viewCover.visibility = View.GONE
                }
            }
        }catch (e:Exception){
            LogUtils.e(e.message)
        }
    }

    override fun getWebView(): WikiMbtiWebView = binding.wvBrowser

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the exact string "1" counts as paid, and any other value shows both the panel and
        // the cover.
        binding.flBindDataToWechat.visibility = if (currentUser.paid == "1")View.GONE else View.VISIBLE
        binding.viewCover.visibility =if (currentUser.paid == "1")View.GONE else  View.VISIBLE
        // The click only asks AccountManager to require login and passes no follow-up callback.
        binding.btBindDataToWechat.setOnClickListener { AccountManager.requireLogin(context, null) }
        binding.toolbar.setTitleText(getString(R.string.mbti_eight_dimension_test))
        // If jsInterface is null, no payment action is set. The action is assigned before the page
        // load below.
        jsInterface?.requestPaymentAction = WechatLoginAction(binding,this)
        binding.wvBrowser.load(baseUrl, showToolbar)

    }

}
