/*
 * Forwards submitted text, together with the Detail's numeric id, to the activity's view model in
 * a network scope bound to that view model.
 */
package app.detail

import com.drake.net.utils.scopeNetLife
import app.input.TextSubmitCallback
import com.valrovik.wikimbti.data.model.Detail
import com.valrovik.wikimbti.mvvm.detail.DetailActivity

/**
 * SubmitNameListener
 *
 * 作用：
 * - 输入框提交名字时触发
 * - 负责：
 *   - 文本校验
 *   - 调用 viewModel 提交接口
 */
class SubmitNameListener(
    private val activity: DetailActivity,
    private val detail: Detail
) : TextSubmitCallback {

    override fun onTextSubmit(text: String?) {
        activity.viewModel
            .let { viewModel ->
                val input = text!!
                // The submit runs only when id parses as an Int and the text is non-empty; an id
                // like "12a" or an empty text does nothing.
                detail.id.toIntOrNull()
                    ?.takeIf { input.isNotEmpty() }
                    ?.let { id ->
                        viewModel.scopeNetLife { viewModel.submitName(input, id) }
                    }
            }
    }
}
