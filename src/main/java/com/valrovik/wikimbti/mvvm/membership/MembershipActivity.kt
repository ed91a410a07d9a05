/*
 * Shows the membership page: the payment agreement line, a benefits table loaded into a WebView,
 * the current user's name and expiry, and a price list. Prices come from MembershipViewModel:
 * onCreate registers PriceListSetup as the chatPrice observer and only then calls getChatPrice.
 */
package com.valrovik.wikimbti.mvvm.membership

import app.common.ActivityBindingDelegates

import app.manager.net.AccountManager
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import com.valrovik.wikimbti.R
import databinding.ActivityMembershipBinding
import app.common.StringResolver
import app.membership.MembershipViewModel
import app.membership.PriceListSetup
import app.membership.SimpleWebViewClient
import app.membership.VipLinkSpan
import appdata.currentUser

class MembershipActivity : BaseActivity() {
    val binding by ActivityBindingDelegates.lazyInflate(this, ActivityMembershipBinding::inflate)
    private val viewModel by viewModels<MembershipViewModel> { MembershipViewModel.factory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvMembershipAgreement.apply {
            // The text is a hint-colored prefix followed by the agreement title wrapped in
            // VipLinkSpan, which is given this same TextView.
            this.text = buildSpannedString {
                inSpans(ForegroundColorSpan(StringResolver.resolveColor(this@MembershipActivity, R.attr.mbtiTextColorHint))) {
                    append(getString(R.string.reads_and_agrees))
                }
                inSpans(VipLinkSpan(this@MembershipActivity, binding.tvMembershipAgreement)) {
                    append(getString(R.string.user_pay_agreement))
                }
            }

            // A TextView passes taps to clickable spans only through a movement method such as
            // LinkMovementMethod; without it the span text would not react to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // WebView transparent background
        binding.wvMembershipComparisonOfBenefits.apply {
            setBackgroundColor(Color.TRANSPARENT)
            webViewClient = SimpleWebViewClient()
            // The benefits table ships with the app.
            loadUrl("file:///android_asset/membership_benefits.html")
            // post runs this block on a later pass of the UI thread queue, so JavaScript and DOM
            // storage are turned on after loadUrl has already been issued.
            post {
                this.apply {
                    settings.apply {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                    }
                }
            }
        }

        updateUserInfoViews()

        viewModel.chatPrice.observe(this, PriceListSetup(this))

        viewModel.getChatPrice()

    }

    /**
     * The name shows only when the user is logged in and has a non-empty name; otherwise the
     * default name string is used. An empty expire leaves the expiry text empty, and any other
     * value is inserted into the expiration_date string used as a format pattern.
     */
    fun updateUserInfoViews() {
        binding.tvOpenMembershipUserName.text =
            if (AccountManager.isLoggedIn() && currentUser.name.isNotEmpty()) {
                currentUser.name
            } else {
                getString(R.string.default_user_name)
            }

        binding.tvOpenMembershipExpirationDate.text = if (currentUser.expire.isNotEmpty()) {
            getString(R.string.expiration_date).format(currentUser.expire)
        } else {
            ""
        }
    }

    override fun onDestroy() {
        // The WebView is detached first, then destroyed, and only then does the activity finish
        // destroying, so the view is never left attached after destroy.
        binding.root.removeView(binding.wvMembershipComparisonOfBenefits)
        binding.wvMembershipComparisonOfBenefits.destroy()
        super.onDestroy()
    }


}
