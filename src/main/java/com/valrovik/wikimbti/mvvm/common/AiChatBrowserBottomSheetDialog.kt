/*
 * Extends the common browser sheet with a text input panel that sends trimmed messages to the
 * page's WebView script, and scrolls the page to the bottom when the sheet starts. onStart adds
 * the panel once and lets the window draw behind the system bars. It then pairs an insets listener
 * with an insets animation callback. The listener records whether the keyboard is visible and how
 * tall it is. The callback reads those two values on each animation frame to slide the sheet
 * container along with the keyboard.
 */
package com.valrovik.wikimbti.mvvm.common

import app.common.StringResolver

import app.common.ToastKt

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.widget.WikiMbtiInputPanel
import com.blankj.utilcode.util.KeyboardUtils

class AiChatBrowserBottomSheetDialog : CommonBrowserBottomSheetDialog() {

    /**
     * Created on first access, which is the click-listener setup in onViewCreated, so it exists
     * before onStart adds it to bottomExtra.
     */
    private val inputPanel by lazy {
        WikiMbtiInputPanel(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onStart() {
        super.onStart()
        context?.let { binding.root.setBackgroundColor(StringResolver.resolveColor(it, android.R.attr.colorBackground)) }
        // onStart 可能被多次调用，输入面板只添加一次
        if (inputPanel.parent == null) {
            binding.bottomExtra.addView(inputPanel)
        }

        dialog?.window?.let { window ->
            // 键盘是否显示及其高度，由 insets 监听更新，供动画回调读取
            var isImeVisible = false
            // 获取 BottomSheet 的容器
            val container = window.findViewById<FrameLayout>(R.id.container)
            // Set only from insets where the keyboard is visible and never reset on hide, so the
            // hide animation still knows how far the container was lifted.
            var imeHeight = 0f

            // Makes the app handle the keyboard insets itself, which the manual container
            // translation below depends on.
            WindowCompat.setDecorFitsSystemWindows(window, false)

            ViewCompat.setOnApplyWindowInsetsListener(container) { _, insets ->
                isImeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                if (isImeVisible) {
                    imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom.toFloat()
                }
                insets
            }
            ViewCompat.setWindowInsetsAnimationCallback(
                window.findViewById(R.id.container),
                object : WindowInsetsAnimationCompat.Callback(
                    WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE,
                ) {
                    override fun onProgress(
                        insets: WindowInsetsCompat,
                        runningAnimations: List<WindowInsetsAnimationCompat>,
                    ): WindowInsetsCompat {
                        // 监听 IME 动画
                        runningAnimations.firstOrNull { animation ->
                            animation.typeMask and WindowInsetsCompat.Type.ime() != 0
                        }?.let { animation ->
                            val startY = -imeHeight
                            // Example with imeHeight 800: when showing at fraction 0.25,
                            // translationY is -200; when hiding at fraction 0.25, it is -600, and
                            // it reaches 0 at the end.
                            if (isImeVisible) {
                                container.translationY = startY * animation.interpolatedFraction
                            } else {
                                container.translationY = startY * (1 - animation.interpolatedFraction)
                            }
                        }
                        return insets
                    }
                },
            )
        }

        // 延迟滚动到底部
        view?.post {
            // 让 WebView 滚动到底部
            binding.webView.callJavascript("webViewScrollTo", "bottom")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Input that is blank or only whitespace shows a toast instead of calling the page. The
        // keyboard is hidden in both cases.
        val sendMessage: (String) -> Unit = { input ->
            val message = input.trim()
            if (message.isNotBlank()) {
                binding.webView.callJavascript("sentMessageByNative", message)
            } else {
                ToastKt.showToastRes(R.string.ai_chat_input_empty)
            }
            KeyboardUtils.hideSoftInput(activity)
        }

        // 发送消息
        inputPanel.binding.actionButton.setOnClickListener { sendMessage(inputPanel.binding.searchInput.text.toString()) }
    }
}
