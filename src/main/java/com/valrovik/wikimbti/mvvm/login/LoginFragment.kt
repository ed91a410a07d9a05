/*
 * Builds the login screen by wiring listeners onto the bound views, rendering an agreement
 * sentence whose second phrase is a tappable link that opens the filing dialog, and enabling the
 * WeChat button from the stored agreement flag. A back-press callback registered in onAttach
 * either exits the app on a second press within two seconds or finishes the activity, depending on
 * LoginActivity's dialog flag. ResultCallback passes a network request code to the shared view
 * model's retrying login. loginWithPhone fetches a token over HTTP and hands it to the same view
 * model.
 */
package com.valrovik.wikimbti.mvvm.login

import app.common.ToastKt

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import config.AppConfig as AgreementStore
import com.blankj.utilcode.util.AppUtils
import com.drake.net.Get
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.LoginInfo
import com.valrovik.wikimbti.databinding.FragmentLoginBinding
import com.valrovik.wikimbti.mvvm.base.BaseFragment
import callbacks.FragmentClickListener
import callbacks.FragmentLongClickListener
import kotlinx.coroutines.CoroutineScope
import login.LoginClickListener
import login.LoginViewModel
import app.manager.net.LoginCallback as NetCallback
import app.common.StringResolver
import widget.AgreementCheckListener

class LoginFragment : BaseFragment<FragmentLoginBinding>() {
    companion object {
        const val ZERO = 0
        const val DEFAULT_CODE = 0
    }

    /**
     * Scoped to the host activity through activityViewModels, so the instance outlives this
     * fragment and is shared with other fragments of that activity. LoginViewModel.Factory creates
     * it.
     */
    private val viewModel by activityViewModels<LoginViewModel> { LoginViewModel.Factory }

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 puts
     * the first press far outside the two-second window.
     */
    private var lastBackPressTime: Long = ZERO.toLong()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding =
         FragmentLoginBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this as owner ties the callback to the fragment's lifecycle, so it is removed
        // when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val loginActivity = activity as? LoginActivity
                    // A null host, or one that is not a LoginActivity, skips double-press handling
                    // and just finishes.
                    if (loginActivity?.dialogShown == true) {
                        val now = System.currentTimeMillis()
                        // Example: a press at 10000 stores 10000. A press at 11500 gives 1500,
                        // which is at most 2000, so the app exits. A press at 12500 gives 2500 and
                        // starts a new window.
                        if (now - lastBackPressTime <= 2000) {
                            AppUtils.exitApp()
                        } else {
                            lastBackPressTime = System.currentTimeMillis()
                            ToastKt.showToastRes(R.string.press_again_to_exit_the_app)
                        }
                    } else {
                        activity?.finish()
                    }
                }
            },
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding.run {
            ivLoginLogo.run {
                setOnLongClickListener(
                    FragmentLongClickListener(
                        this@LoginFragment,
                        1,
                    ),
                )
            }
            btNoLogin.run {
                val loginActivity = activity as? LoginActivity
                // The button is hidden when shouldCheckFiling is true or the host is not a
                // LoginActivity, because null != false. It is shown only when the flag is
                // explicitly false.
                visibility =
                    if (loginActivity?.shouldCheckFiling != false) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                setOnClickListener(
                    FragmentClickListener(
                        binding,
                        this@LoginFragment,
                        btNoLogin,
                        1,
                    ),
                )
            }
            cbAgreement.run {
                // Set before the listener is attached, so this reset does not trigger
                // AgreementCheckListener.
                isChecked = false
                setOnCheckedChangeListener(
                    AgreementCheckListener(
                        index = 1,
                        binding = binding,
                    ),
                )
            }

            // --- Begin of Agreement Links Setup ---
            val ssb = SpannableStringBuilder()
            val linkColor = StringResolver.resolveColor(tvAgreement.context, R.attr.colorOnSurface)

            // 1. Setup "Read and Agree" part (non-clickable)
            val agreePart1Span = ForegroundColorSpan(linkColor)
            ssb.append(getString(R.string.read_and_agree))
            // The range from 0 to the current length covers the whole first phrase.
            ssb.setSpan(agreePart1Span, 0, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // 2. Setup "User Privacy Agreement" part (clickable)
            val agreePart2Span =
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val loginActivity = activity as? LoginActivity
                        loginActivity?.showFilingDialog()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Not calling super keeps the link free of the default link colour and
                        // underline. Instead it is drawn in colorPrimary, unlike the
                        // colorOnSurface prefix.
                        ds.color = StringResolver.resolveColor(tvAgreement.context, R.attr.colorPrimary)
                        // Stops the tap highlight from painting a background over the link. The
                        // check avoids reassigning the colour on every redraw.
                        if (tvAgreement.highlightColor != Color.TRANSPARENT) {
                            tvAgreement.highlightColor = Color.TRANSPARENT
                        }
                    }
                }
            // Marks where the clickable phrase starts, so the span covers only the appended
            // agreement text.
            val start1 = ssb.length
            ssb.append(getString(R.string.user_privacy_agreement))
            ssb.setSpan(agreePart2Span, start1, ssb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // 3. Set final text to tvAgreement
            tvAgreement.text = SpannedString(ssb)
            // Without a LinkMovementMethod, touches never reach the ClickableSpan's onClick.
            tvAgreement.movementMethod = LinkMovementMethod.getInstance() // Enable link clicks
            // --- End of Agreement Links Setup ---

            val isChecked = AgreementStore.isAgreed()
            btWechatLogin.run {
                // The button starts enabled only when agreement was previously stored.
                this.isEnabled = isChecked
                setOnClickListener(
                    LoginClickListener(
                        fragment = this@LoginFragment,
                        binding = binding,
                        button = btWechatLogin,
                    ),
                )
            }
        }
    }


    /**
     * Holds the fragment so it can reach the fragment's private viewModel.
     */
    class ResultCallback(private val fragment: LoginFragment) : NetCallback {
        override fun onFailure(msg: String?) {
            // Null messages produce no toast.
            msg?.let {
                ToastKt.showCenterToast(msg)
            }
        }

        override fun onSuccess(reqCode: String) {
            fragment.viewModel.run {
                // The request code received on success drives the view model's login-with-retry
                // coroutine.
                coroutineLoginWithRetryTask(reqCode = reqCode)
            }
        }

        override fun onCancel(msg: String?) {
            msg?.let {
                ToastKt.showCenterToast(msg)
            }
        }
    }

    /**
     * Declared as a CoroutineScope extension inside the fragment, so it needs both a scope
     * receiver and a suspending context. await suspends until the GET to gen/tk, with phone as the
     * id query, returns.
     */
    suspend fun CoroutineScope.loginWithPhone(phone: String) {
        val token =
            Get<String>("gen/tk") {
                addQuery("id", phone)
            }.await()
        val loginInfo =
            LoginInfo(
                token =
                    token.replace("\"", ""),
            )
        viewModel.login(
            loginInfo = loginInfo,
        )
    }
}
