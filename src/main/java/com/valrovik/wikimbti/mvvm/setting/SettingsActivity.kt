/*
 * Builds the settings screen as up to four groups bound into one RecyclerView: profile,
 * preferences, service agreement and logout. Which items appear depends on
 * AccountManager.isLoggedIn(). Logged-in users get name and MBTI editors, account cancellation and
 * logout, while others get a single sign-in entry. onCreate builds the list and then observes the
 * updateUserInfo event through UserInfoObserver. The theme item opens a bottom sheet whose checked
 * row mirrors AppConfig.nightMode, and ThemeOptionListener handles the choice.
 */
package com.valrovik.wikimbti.mvvm.setting

import app.common.ActivityBindingDelegates

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.SettingGroup
import com.valrovik.wikimbti.data.model.SettingItem
import databinding.RecyclerBinding as ActivitySettingsBinding
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import app.common.StringResolver
import app.settings.ui.AccountCancelAction
import app.settings.ui.ChangeNameAction
import app.settings.ui.LogoutAction
import app.settings.ui.LogoutDialogAction
import app.settings.ui.MyLannoVoAction
import app.settings.ui.NoOpAction
import app.settings.ui.PrivacyPolicyAction
import app.settings.ui.SettingListHelper
import app.settings.ui.UserInfoObserver
import app.settings.ui.ThemeOptionListener
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import androidx.lifecycle.Observer
import app.manager.net.AccountManager
import config.AppConfig
import appdata.currentUser

open class SettingsActivity : BaseActivity() {
    /**
     * Inflated lazily on first read, which here happens in initView when the list is bound;
     * DebugActivity reaches the RecyclerView the same way.
     */
    val binding by ActivityBindingDelegates.lazyInflate(this, ActivitySettingsBinding::inflate)

    /**
     * Open so subclasses can supply their own groups; login state and currentUser are read at call
     * time, so the list reflects them only as of that call.
     */
    open fun initView() {
        val baseInfoGroup = SettingGroup(
            getString(R.string.profile_info),
            if (AccountManager.isLoggedIn()) {
                listOf(
                    SettingItem(
                        getString(R.string.character_name),
                        "name",
                        StringResolver.getString(R.string.click_change),
                        currentUser.name.ifEmpty {
                            getString(R.string.default_user_name)
                        },
                        onNav = ChangeNameAction(this)
                    ),
                    SettingItem(
                        StringResolver.getString(R.string.personality_set),
                        "mbti",
                        StringResolver.getString(R.string.click_change),
                        currentUser.mbti,
                        onNav = MyLannoVoAction(this)
                    )
                )
            } else {
                // When logged out, the profile group holds only a sign-in item, wired to
                // LogoutAction.
                listOf(
                    SettingItem(
                        getString(R.string.sign_in),
                        onNav = LogoutAction(this)
                    )
                )
            }
        )

        val settingsGroup = SettingGroup(
            StringResolver.getString(R.string.preferences_settings),
            listOf(
                SettingItem(
                    StringResolver.getString(R.string.theme_settings),
                    hint = when (AppConfig.nightMode) {
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> StringResolver.getString(R.string.follow_system_theme)
                        AppCompatDelegate.MODE_NIGHT_NO -> StringResolver.getString(R.string.day_theme)
                        AppCompatDelegate.MODE_NIGHT_YES -> StringResolver.getString(R.string.night_theme)
                        else -> ""
                    },
                    onNav = { showThemeSheet(it) }
                )
            )
        )

        val aboutGroup = SettingGroup(
            StringResolver.getString(R.string.service_agreement),
            listOfNotNull(
                SettingItem(
                    StringResolver.getString(R.string.privacy_policy),
                    onNav = PrivacyPolicyAction(this)
                ),
                SettingItem(
                    StringResolver.getString(R.string.app_version_name),
                    hint = "0.6.2",
                    onNav = NoOpAction.INSTANCE
                ),
                if (AccountManager.isLoggedIn()) {
                    SettingItem(
                        StringResolver.getString(R.string.account_cancellation),
                        onNav = AccountCancelAction(this)
                    )
                } else null
            )
        )

        // Only logged-in users get this group; a null here is filtered out by listOfNotNull when
        // binding.
        val logoutGroup = if (AccountManager.isLoggedIn()) {
            SettingGroup(
                " ",
                listOf(
                    SettingItem(
                        StringResolver.getString(R.string.logout),
                        onNav = LogoutDialogAction(this)
                    )
                )
            )
        } else null

        SettingListHelper.bindGroups(
            binding.rvSettingsContainer,
            listOfNotNull(
                baseInfoGroup,
                settingsGroup,
                aboutGroup,
                logoutGroup
            )
        )
    }


    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // Registered after initView, with the observation tied to this activity's lifecycle.
        LiveEventBus.get<Unit>("updateUserInfo")
                .observe(this, UserInfoObserver(this) as Observer<Unit>)
    }
    /** The theme options, the stored one checked; a choice goes to ThemeOptionListener. */
    private fun showThemeSheet(position: Int) {
        QMUIBottomSheet.BottomListSheetBuilder(this, true)
            .setNeedRightMark(true)
            .setCheckedIndex(
                when (AppConfig.nightMode) {
                    // The checked index follows the order the items are added below: 0 is follow
                    // system, 1 is day, 2 is night. Any other stored mode checks row 0.
                    AppCompatDelegate.MODE_NIGHT_NO -> 1
                    AppCompatDelegate.MODE_NIGHT_YES -> 2
                    else -> 0
                }
            )
            .addItem(getString(R.string.follow_system_theme))
            .addItem(getString(R.string.day_theme))
            .addItem(getString(R.string.night_theme))
            .setOnSheetItemClickListener(ThemeOptionListener(this, binding, position))
            .setTitle(getString(R.string.theme_settings))
            .build()
            .show()
    }

    companion object{
        const val DEFAULT_REQUEST_CODE = 0
    }

}
