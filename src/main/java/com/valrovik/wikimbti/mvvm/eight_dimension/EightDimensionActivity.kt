/*
 * Shows cognitive function descriptions in one of two modes, chosen by whether the "stfn" intent
 * extra is present. Without it, each of the eight description views gets a click listener carrying
 * its index, and the first one is clicked at once. With it, the named function and its paired
 * counterpart fill two tabs, and a detail text shows a bold title followed by the description.
 * Separately, "need_check" sets the toolbar title and shows a disabled check button, and a
 * runnable posted one second later takes over its countdown. The companion start launches the
 * screen for a result.
 */
package com.valrovik.wikimbti.mvvm.eight_dimension

import app.common.ActivityBindingDelegates

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import personality.Dimension as CognitiveFunction
import databinding.ActivityEightDimensionBinding
import mbti.eightdimension.CheckCountdownRunnable
import mbti.eightdimension.ConfirmPhoneClickListener
import mbti.eightdimension.DetailDescClickListener
import app.detail.FriendClickListener
import com.valrovik.wikimbti.R
import java.util.Locale

/**
 * EightDimensionActivity
 *
 * 显示 8 个认知功能的解析介绍。
 *
 */
class EightDimensionActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which happens inside onCreate after super.onCreate.
     */
    val binding by ActivityBindingDelegates.lazyInflate(this, ActivityEightDimensionBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            // A missing or empty extra selects list mode.
            if (intent.getStringExtra("stfn").isNullOrEmpty()) {
                tvEightDimensionRight.visibility = View.GONE
                tvEightDimensionLeft.visibility = View.GONE
                clDetailPersonalityContainer.visibility = View.VISIBLE
                detailDescViews.forEachIndexed { index, textView ->
                    textView.setOnClickListener(
                        DetailDescClickListener(
                            this@EightDimensionActivity,
                            this,
                            index
                        )
                    )
                }
                // Fires the listener registered with index 0 in the loop above, so this call must
                // come after that loop.
                tvDetailPersonalityDesc1.performClick()
                btPersonalityFirst.visibility = View.VISIBLE
            } else {
                tvEightDimensionLeft.visibility = View.VISIBLE
                // functionFromIntent throws IllegalArgumentException when the extra names no
                // entry, so an unknown name fails here during onCreate.
                tvEightDimensionLeft.text = this@EightDimensionActivity.functionFromIntent?.name
                tvEightDimensionLeft.setOnClickListener(
                    FriendClickListener(
                        this,
                        1,
                        this@EightDimensionActivity
                    )
                )
                tvEightDimensionLeft.isSelected = true
                tvEightDimensionRight.visibility = View.VISIBLE
                // Every read goes through both getters again, and each getter reads the intent
                // afresh.
                tvEightDimensionRight.text = counterpart?.name
                tvEightDimensionRight.setOnClickListener(
                    ConfirmPhoneClickListener(
                        this,
                        0,
                        this@EightDimensionActivity
                    )
                )
                clDetailPersonalityContainer.visibility = View.GONE
                tvEightDimensionDetail.text = SpannedString(
                    SpannableStringBuilder().apply {
                        // The builder is still empty, so start is 0 and the bold span covers the
                        // title plus both newlines.
                        val start = length
                        append(this@EightDimensionActivity.functionFromIntent?.let { getString(it.titleRes) } ?: "")
                        append("\n")
                        append("\n")
                        // With INCLUSIVE_EXCLUSIVE, text appended at the span's end is not
                        // included, so the description appended next stays regular weight.
                        setSpan(StyleSpan(Typeface.BOLD), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        append(this@EightDimensionActivity.functionFromIntent?.let { getString(it.descRes) } ?: "")
                    }
                )
            }

            if (intent.getBooleanExtra("need_check", false)) {
                val mbti = intent.getStringExtra("mbti")
                val personality = intent.getStringExtra("personality")
                // The title is the two extras joined with nothing between them, mbti first.
                toolbar.setTitleText(mbti + personality)

                btPersonalityCheck.apply {
                    visibility = View.VISIBLE
                    isEnabled = false
                    // The first tip shows the current countdownSeconds, which is 5 unless it has
                    // been changed.
                    text = getString(R.string.personality_check_tips, countdownSeconds)
                    // The runnable gets the activity, the button, the binding and both extras, and
                    // first runs 1000 ms after posting.
                    postDelayed(
                        CheckCountdownRunnable(
                            this@EightDimensionActivity,
                            this,
                            binding,
                            mbti,
                            personality
                        ), 1000L
                    )
                }
            }
        }
    }


    /**
     * A public mutable field with no getter, which the posted runnable can reach through the
     * activity it receives.
     */
    @JvmField
    var countdownSeconds = 5



    /**
     * A new list is built on every access. Position 0 to 7 matches Desc1 to Desc8, and that
     * position is the index each click listener receives.
     */
    val detailDescViews: List<TextView>
        get() = with(binding) {
            listOf(
                tvDetailPersonalityDesc1,
                tvDetailPersonalityDesc2,
                tvDetailPersonalityDesc3,
                tvDetailPersonalityDesc4,
                tvDetailPersonalityDesc5,
                tvDetailPersonalityDesc6,
                tvDetailPersonalityDesc7,
                tvDetailPersonalityDesc8
            )
        }


    /**
     * The pairing is symmetric: Si and Ne map to each other, as do Te and Fi, Se and Ni, and Ti
     * and Fe. It is null when no function was passed.
     */
    val counterpart: CognitiveFunction?
        get() = when (functionFromIntent) {
            CognitiveFunction.Si -> CognitiveFunction.Ne
            CognitiveFunction.Te -> CognitiveFunction.Fi
            CognitiveFunction.Fi -> CognitiveFunction.Te
            CognitiveFunction.Ne -> CognitiveFunction.Si
            CognitiveFunction.Se -> CognitiveFunction.Ni
            CognitiveFunction.Ti -> CognitiveFunction.Fe
            CognitiveFunction.Fe -> CognitiveFunction.Ti
            CognitiveFunction.Ni -> CognitiveFunction.Se
            null -> null
        }

    val functionFromIntent: CognitiveFunction?
        get() {
            if (intent.getStringExtra("stfn").isNullOrEmpty()) {
                return null
            }
            val name = intent.getStringExtra("stfn") ?: return null
            // 按名称匹配，忽略大小写；找不到时抛出异常
            return CognitiveFunction.entries.firstOrNull {
                // Both sides are uppercased with Locale.ROOT, so "si", "Si" and "SI" all match Si
                // regardless of the device language.
                it.name.uppercase(Locale.ROOT) == name.uppercase(Locale.ROOT)
            } ?: throw IllegalArgumentException()
        }

    /**
     * 默认索引
     */
    companion object {
        const val DEFAULT_INDEX = 0

        /** Opens the screen for a type; in check mode its confirm answers the caller with result 101. */
        fun start(activity: Activity, personality: String, mbti: String, needCheck: Boolean) {
            // The keys match the ones onCreate reads. No "stfn" extra is set here, so a screen
            // opened this way always starts in list mode.
            val intent = Intent(activity, EightDimensionActivity::class.java)
                .putExtra("mbti", mbti)
                .putExtra("personality", personality)
                .putExtra("need_check", needCheck)
            // The caller receives the result under request code 101.
            activity.startActivityForResult(intent, 101)
        }
    }


}
