/*
 * Lets the user change their name. The field is pre-filled from userInfo, and the toolbar's right
 * button becomes a save button. On save, an empty name is rejected with a toast; otherwise the
 * name goes to UserInfoApiRequestProcessor.userNameChange, and the screen closes only if that call
 * reports success.
 */
package com.valrovik.wikimbti.mvvm.main

import app.common.ActivityBindingDelegates

import app.common.ToastKt

import android.os.Bundle
import android.view.ViewGroup
import appdata.userInfo
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import com.therouter.router.Route
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.UserInfo
import com.valrovik.wikimbti.databinding.ActivityUserNameBinding

/**
 * UserNameActivity 继承自 BaseActivity，用于修改用户名
 */
@Route(path = "/user/name")
class UserNameActivity : BaseActivity() {

    private val binding by ActivityBindingDelegates.lazyInflate(this, ActivityUserNameBinding::inflate)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When userInfo is null, a fresh UserInfo supplies its default name.
        binding.etName.setText((userInfo ?: UserInfo()).name)

        binding.mbtiWikiToolbar.setTitleText(
            getString(R.string.change_name), false
        )

        binding.mbtiWikiToolbar.title.setTextColor(getColor(R.color.spanish_gray))

        // Changing the width on the existing params and assigning them back makes the view lay out
        // again with a wrap-content width.
        binding.mbtiWikiToolbar.rightButton.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.mbtiWikiToolbar.rightButton.layoutParams = this
        }

        binding.mbtiWikiToolbar.rightButton.text = getString(R.string.change_save)

        binding.mbtiWikiToolbar.rightButton.setOnClickListener {
            // Loading is shown before validation, so both branches below must dismiss it.
            showCusLoading(this@UserNameActivity)
            // Only a fully empty string is rejected; a name of just spaces passes.
            if(binding.etName.text.toString().isEmpty()){
                ToastKt.showCenterToast(getString(R.string.null_name_error))
                dismissCusLoading()
            }else{
                UserInfoApiRequestProcessor.userNameChange(
                    binding.etName.text.toString()
                ){
                    // The callback's boolean says whether the change succeeded. Loading is
                    // dismissed either way, and the screen closes only on true.
                    dismissCusLoading()
                    if(it){
                        onBackPressed()
                    }
                }
            }
        }
    }
}
