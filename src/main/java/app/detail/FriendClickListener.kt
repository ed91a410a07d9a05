/*
 * One click listener serves several unrelated screens: the constructor's tag picks a handler, and
 * onClick casts the two untyped constructor arguments to whatever that handler expects. Handlers
 * either read view input and hand it to a view model or callback, open a routed screen with
 * extras, or rewrite views in place. The only value kept across clicks is the last SMS send time
 * in SmsPrefs, which throttles code requests.
 */
package app.detail

import app.common.StringResolver

import app.common.ToastKt

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.drake.brv.BindingAdapter
import app.analytics.Analytics
import app.manager.net.DebugConfig
import app.net.launchRequest
import app.prefs.SmsPrefs
import app.common.ToastKt.showToastRes as showToast
import appdata.userInfo
import databinding.ActivityEightDimensionBinding
import databinding.ActivityGalsaLixBinding
import com.valrovik.wikimbti.databinding.FragmentMyselfMbtiBinding as BaseSelfFragmentBinding
import databinding.FragmentBindPhoneBinding
import databinding.InputBinding
import com.therouter.router.Navigator
import app.common.InputDialog
import com.blankj.utilcode.util.ToastUtils
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.ContactStar
import com.valrovik.wikimbti.data.model.Detail
import com.valrovik.wikimbti.data.model.UserInfo
import com.valrovik.wikimbti.mvvm.detail.DetailActivity
import com.valrovik.wikimbti.mvvm.eight_dimension.EightDimensionActivity
import com.valrovik.wikimbti.mvvm.login.BindPhoneFragment
import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity
import com.valrovik.wikimbti.mvvm.lannovo.BaseSelfFragment
import com.valrovik.wikimbti.widget.WikiMbtiInputPanel
import java.util.regex.Pattern

/**
 * viewBinding and hostActivity must hold the exact types that the tag's branch casts them to; a
 * mismatch throws ClassCastException when the view is clicked, not at construction.
 */
class FriendClickListener(
    private val viewBinding: Any?, private val tag: Int,
    private val hostActivity: Any?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any tag outside 0..6 falls to the else branch, which treats hostActivity as the input
        // panel and viewBinding as a text callback whose parameter type is not checked at runtime.
        when (tag) {
            TAG_DETAIL_VOTE -> handleVoteClick(
                viewBinding as Detail, (hostActivity as DetailActivity)
            )
            TAG_TYPE_INTRO -> handleTypeIntroClick(
                viewBinding as ActivityEightDimensionBinding, (hostActivity as EightDimensionActivity)
            )
            TAG_BIND_PHONE -> handleBindPhoneClick(
                viewBinding as FragmentBindPhoneBinding, (hostActivity as BindPhoneFragment)
            )
            TAG_MATCH_RESULT -> handleMatchResultClick(
                viewBinding as ContactStar?, (hostActivity as BindingAdapter.BindingViewHolder)
            )
            // For this tag and TAG_INPUT_SUBMIT the binding is passed as hostActivity and the
            // screen or dialog as viewBinding, the opposite of the other tags.
            TAG_SUBMIT_NAME -> handleSubmitNameClick(
                hostActivity as ActivityGalsaLixBinding, (viewBinding as GalsaLixActivity)
            )
            TAG_ADVANCED_QUADRA_SUB -> handleAdvancedQuadraSubClick(
                viewBinding as BaseSelfFragmentBinding, (hostActivity as BaseSelfFragment), v
            )
            TAG_INPUT_SUBMIT -> handleInputSubmitClick(
                hostActivity as InputBinding, (viewBinding as InputDialog)
            )
            else -> handleTextInputClick(
                hostActivity as WikiMbtiInputPanel, (viewBinding as (String) -> Unit)
            )
        }
    }

    private fun handleVoteClick(viewBinding: Detail, activity: DetailActivity) {
        // 埋点
        Analytics.trackEvent("personDetail_vote")

        // Null lists from the detail's one and nine fields become empty lists, so the vote screen
        // always receives both extras.
        val request = Navigator("/vote_detail/VoteDetail")
        request.withObject("target", viewBinding.one ?: emptyList<Any>())
        request.withObject("target2", viewBinding.nine ?: emptyList<Any>())
        request.navigation(activity)
    }

    private fun handleTypeIntroClick(viewBinding: ActivityEightDimensionBinding, activity: EightDimensionActivity) {
        viewBinding.tvEightDimensionRight.setSelected(false)
        viewBinding.tvEightDimensionLeft.setSelected(true)
        val builder = SpannableStringBuilder()
        val builderSpan = StyleSpan(Typeface.BOLD)
        val len = builder.length
        // Without a function in the intent, both title and description resolve to empty strings,
        // leaving just the two newlines.
        val resId: String = activity.functionFromIntent?.let { activity.getString(it.titleRes) } ?: ""
        builder.append(resId)
        builder.append("\n")
        builder.append("\n")
        // len is 0 because the builder was empty, so for a 5-character title the bold span covers
        // 0..7; INCLUSIVE_EXCLUSIVE keeps the description appended afterwards out of the span.
        builder.setSpan(builderSpan, len, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val resId2: String =
            activity.functionFromIntent?.let { activity.getString(it.descRes) } ?: ""
        builder.append(resId2)
        val stringBuilder = SpannedString(builder)
        viewBinding.tvEightDimensionDetail.setText(stringBuilder)
    }

    private fun handleBindPhoneClick(viewBinding: FragmentBindPhoneBinding, activity: BindPhoneFragment) {
        val phoneStr = viewBinding.phoneInput.getText().toString()
        if (phoneStr.isBlank()) {
            showToast(R.string.please_enter_your_phone_number)
            return
        }
        val phoneNumber = phoneStr
        // A valid number is exactly eleven digits starting with 1; a 12-digit entry or one
        // starting with 2 gets the illegal-number toast.
        if (phoneNumber.isEmpty() || !Pattern.matches("^[1]\\d{10}$", phoneStr)) {
            showToast(R.string.illegal_phone_number)
            return
        }
        val viewModel = activity.viewModel
        val now = System.currentTimeMillis()
        val smsSPUtils: SmsPrefs = SmsPrefs
        val timeDiff = now - smsSPUtils.lastSendTime
        // Sends are limited to one per 60 seconds; the toast shows the seconds left.
        if (timeDiff < 60000) {
            // Integer division truncates: after 42,500 ms the remaining 17,500 ms shows as 17
            // seconds.
            val message = String.format(
                StringResolver.getString(R.string.pleas_wait_time_before_send_code),
                ((60000 - timeDiff) / 1000).toString()
            )
            ToastUtils.showShort(message)
            return
        }
        // The send time is stored before the request starts, so a request that fails still blocks
        // another send for 60 seconds.
        smsSPUtils.lastSendTime = now
        // 启动倒计时
        viewModel.timer.reset()
        viewModel.timer.start()
        launchRequest { viewModel.requestSmsCode(phoneNumber) }
    }

    private fun handleMatchResultClick(viewBinding: ContactStar?, viewHolder: BindingAdapter.BindingViewHolder) {
        // Debug mode selects the test page; a missing user falls back to a default UserInfo's
        // mbti, and a null contact leaves otherMbti empty.
        val matchResultUrl: String = (if (DebugConfig.INSTANCE.isDebugMode()) "https://match.typeapp.example/v2AndroidTest/#/pages/result/index?myMbti=" else "https://match.typeapp.example/v2Android/#/pages/result/index?myMbti=") +
                (userInfo ?: UserInfo()).mbti +
                "&otherMbti=" + (viewBinding?.homeShowPersonMBTI ?: "")

        val request = Navigator("/browser/BrowserContainer")
        request.extras.apply {
            putString("targetUrl", matchResultUrl)
            putString("targetFragmentTag", "/browser/Browser_fra")
        }
        request.navigation(viewHolder.context)
    }

    private fun handleSubmitNameClick(viewBinding: ActivityGalsaLixBinding, activity: GalsaLixActivity) {
        val viewModel = activity.viewModel
        val userName = viewBinding.etAssociatedWorksCategory.getText().toString()
        viewModel.submitName(userName)
    }

    private fun handleAdvancedQuadraSubClick(viewBinding: BaseSelfFragmentBinding, activity: BaseSelfFragment, v: View) {
        val selectedMbti = viewBinding.wikiSelect.selectedMbti
        // Without a selected type the click only shows a toast and the view stays enabled.
        if (selectedMbti == null) {
            ToastKt.showToastRes(R.string.please_set_the_correct_mbti)
            return
        }
        var sub: String? = null
        // When switchMyselfNine is on, the picker's pair becomes the sub value, for example 4 and
        // 5 give "4w5"; otherwise sub stays null.
        if (viewBinding.switchMyselfNine.isChecked()) {
            val info = viewBinding.pickerView.curSelect
            sub = info.first + "w" + info.second
        }
        activity.onMbtiSelected(selectedMbti, sub)
        // Only an accepted selection reaches this point, so the clicked view stops taking clicks
        // after the first one.
        v.setEnabled(false)
    }

    private fun handleInputSubmitClick(viewBinding: InputBinding, activity: InputDialog) {
        // In input mode the typed text is submitted, otherwise the confirm callback runs; the
        // dialog closes in both cases.
        if (activity.inputMode) {
            activity.confirmListenerWhenInput?.invoke(viewBinding.input.getText().toString())
        } else {
            activity.confirmListener?.invoke()
        }
        // Both listeners are optional; when the matching one is null, the dialog still closes.
        activity.dismiss()
    }

    private fun handleTextInputClick(viewBinding: WikiMbtiInputPanel, activity: (String) -> Unit) {
        val binding = viewBinding.binding
        // The text is read and passed to the callback before the field is cleared, so the callback
        // receives what was typed.
        activity.invoke(binding.searchInput.getText().toString())
        binding.searchInput.setText(null)
    }

    private companion object {
        const val TAG_DETAIL_VOTE = 0
        const val TAG_TYPE_INTRO = 1
        const val TAG_BIND_PHONE = 2
        const val TAG_MATCH_RESULT = 3
        const val TAG_SUBMIT_NAME = 4
        const val TAG_ADVANCED_QUADRA_SUB = 5
        const val TAG_INPUT_SUBMIT = 6
    }
}
