/*
 * Replaces the normal settings list with one debug group of three items. The first is a switch
 * between the debug host and the production host. The second is a switch for editing names on the
 * celebrity detail page. The third is an action that clears the current user's MBTI on the server.
 * Because initView overrides the parent's, SettingsActivity.onCreate builds this list instead of
 * the regular groups.
 */
package com.valrovik.wikimbti.mvvm.setting

import app.common.ToastKt

import app.manager.net.AccountManager
import app.manager.net.DebugConfig
import app.settings.ui.SettingListHelper
import task.TaskRunner
import appdata.currentUser
import com.drake.net.Post
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.SettingGroup
import com.valrovik.wikimbti.data.model.SettingItem
import com.valrovik.wikimbti.data.model.UserInfo

class DebugActivity : SettingsActivity() {


    override fun initView() {
        val itemList = listOf(
            SettingItem(
                "当前处于:${if (DebugConfig.INSTANCE.isDebugMode) "调试模式" else "正式环境"}, 切换后重启生效",
                desc = if (DebugConfig.INSTANCE.isDebugMode) "(${DebugConfig.INSTANCE.debugHost})" else "(https://203.0.113.10:8080/api/)",
                showSwitch = DebugConfig.INSTANCE.isDebugMode,
                onSwitchChanged = {
                    DebugConfig.INSTANCE.isDebugMode = it
                    AccountManager.applyChange {
                        // Toggling the mode also clears the account through
                        // AccountManager.applyChange, and the item text warns that the switch only
                        // takes effect after a restart.
                        AccountManager.clear()
                    }
                },
                onNav = {},
            ),
            SettingItem(
                "名人详情界面修改人名",
                desc = "点击人名即可,调用接口为submitName",
                showSwitch = DebugConfig.INSTANCE.isOpenChangeDetailName,
                onSwitchChanged = {
                    DebugConfig.INSTANCE.isOpenChangeDetailName = it
                },
                onNav = {},
            ),
            SettingItem(
                "清空当前用户的MBTI",
                onNav = {

                    TaskRunner.launch {
                        // Posting an empty mbti value to user/info is the clearing request, and
                        // the success toast is shown only after await returns.
                        Post<BaseApiData<Any>>("user/info") {
                            json("mbti" to "")
                        }.await()
                        ToastKt.showCenterToast("清空成功")
                    }

                    if (!AccountManager.isLoggedIn()) {
                        ToastKt.showToastRes(R.string.can_not_get_user_info_because_logout)
                    } else {
                        AccountManager.updateUserInfo()
                    }
                }
            ),
        )

        SettingListHelper.bindGroups(
            binding.rvSettingsContainer,
            listOf(SettingGroup("调试模式 用户id:${(currentUser ?: UserInfo()).id}", itemList))
        )

    }
}
