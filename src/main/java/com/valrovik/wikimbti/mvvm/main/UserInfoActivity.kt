/*
 * Shows the current user's MBTI label and name, opens the editors for each, and logs out on
 * request. refreshUserInfo reads currentUser afresh on every call, so it runs once in onCreate and
 * again each time an "updateUserInfo" event arrives on LiveEventBus. The observer is bound to this
 * activity's lifecycle, so updates only reach it while the screen exists.
 */
package com.valrovik.wikimbti.mvvm.main

import app.common.ActivityBindingDelegates
import helper.ViewBindingUtils

import android.os.Bundle
import appdata.currentUser
import androidx.lifecycle.Observer
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import com.therouter.router.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.databinding.ActivityUserInfoBinding

/**
 * UserInfoActivity 继承自 BaseActivity，用于显示和编辑用户信息
 */
@Route(path = "/user/info")
class UserInfoActivity : BaseActivity() {

    private val binding by ActivityBindingDelegates.lazyInflate(this, ActivityUserInfoBinding::inflate)

    /**
     * An empty mbti shows a prompt string; otherwise MBTI and the nine field are joined by a
     * space, e.g. mbti "INTJ" and nine "5" give "INTJ 5". An empty name falls back to the default
     * user name string.
     */
    private fun refreshUserInfo() {
        // 设置用户信息
        binding.tvMbti.text = when (currentUser.mbti.isEmpty()) {
            true -> getString(R.string.set_mbti)
            else -> {
                "${currentUser.mbti} ${currentUser.nine}"
            }
        }
        binding.tvName.text =
            when (currentUser.name.isEmpty()) {
                true -> getString(R.string.default_user_name)
                else -> currentUser.name
            }
    }

    /**
     * onCreate 方法在 Activity 创建时调用，初始化界面布局和数据。
     * @param savedInstanceState 上一次保存的状态信息
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first render happens here; later changes arrive only through the bus event below.
        refreshUserInfo()

        // 登出按钮点击事件
        binding.btLogout.setOnClickListener {
            ViewBindingUtils.LoginProcessor.logout()
        }

        // 设置点击修改用户名控件响应
        binding.llName.setOnClickListener {
            ViewBindingUtils.RoutePathUser.jump(ViewBindingUtils.RoutePathUser.userName, this)
        }

        // 设置点击修改mbti控件响应
        binding.llMbti.setOnClickListener {
            ViewBindingUtils.RoutePathUser.jump(ViewBindingUtils.RoutePathUser.mbti, this)
        }

        // The payload is ignored, so any value posted under this key just triggers a fresh read of
        // currentUser.
        LiveEventBus.get<Any>("updateUserInfo").observe(this, Observer { _ ->
            refreshUserInfo()
        })
    }
}
