/*
 * Hosts the login flow in one fragment container. On a fresh start it adds the login fragment, and
 * it swaps in the phone-binding fragment when the shared LoginViewModel signals bindPhoneEvent. It
 * closes after a successful login or an "isLogin" event, and it shows login errors as toasts.
 * Until filing is confirmed, it also shows the filing bottom sheet.
 */
package com.valrovik.wikimbti.mvvm.login

import app.common.ActivityBindingDelegates

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.R
import databinding.FragmentContainerBinding
import com.valrovik.wikimbti.mvvm.common.FilingBottomSheetDialog
import config.AppConfig
import login.LoginViewModel

class LoginActivity : BaseActivity() {
    private val binding by ActivityBindingDelegates.lazyInflate(this, FragmentContainerBinding::inflate)

    /**
     * Each read asks the fragment manager by tag, so a read after recreation returns the restored
     * fragment rather than a new copy.
     */
    private val loginFragment: LoginFragment by LoginFragmentDelegate<LoginActivity, LoginFragment>(supportFragmentManager)
    private val bindPhoneFragment: BindPhoneFragment by BindPhoneFragmentDelegate<LoginActivity, BindPhoneFragment>(supportFragmentManager)

    // 使用 by viewModels 委托获取 ViewModel
    private val viewModel: LoginViewModel by viewModels { LoginViewModel.Factory }

    // 添加一个标志，用于记录filing弹窗的状态
    var shouldCheckFiling = true
    /**
     * These flags are only changed here, by the dialog's dismiss action.
     */
    var dialogShown = false

    fun showFilingDialog() {
        // Reusing a sheet already registered under this tag, for example one restored after
        // rotation, avoids showing a second one.
        var filingDialog =
            supportFragmentManager.findFragmentByTag("FilingBottomSheetDialog")
                as? FilingBottomSheetDialog

        if (filingDialog == null) {
            filingDialog = FilingBottomSheetDialog().apply {
                onDismissAction =
                    {
                        AppConfig.confirmedFiling = true
                        dialogShown = true
                        shouldCheckFiling = false
                    }
            }
        }

        filingDialog.showSafely(supportFragmentManager, "FilingBottomSheetDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 访问 binding 以初始化视图绑定委托
        binding

        // After recreation the fragment manager restores whichever fragment was shown, so adding
        // it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    loginFragment,
                    "LoginFragment",
                ).commit()
        }

        if (!AppConfig.hasConfirmedFiling()) {
            showFilingDialog()
        }

        // The Boolean payload is ignored, so any "isLogin" event closes the screen.
        LiveEventBus.get<Boolean>("isLogin").observe(this) {
            finish()
        }

        // A WeChat account with no phone yet binds one before it counts as signed in.
        viewModel.bindPhoneEvent.observe(this) {
            // Without a back-stack entry, Back leaves the activity instead of returning to the
            // login fragment.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, bindPhoneFragment, "BindPhoneFragment")
                .commit()
        }

        // A false state keeps the activity open.
        viewModel.loginStatus.observe(this) { state ->
            if (state) {
                finish()
            }
        }

        viewModel.loginError.observe(this) { error ->
            Toast.makeText(this, error.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
