/*
 * Shows the profile screen as one RecyclerView list: a header row, a VIP banner row, then grouped
 * setting rows whose click handlers each receive this fragment. onViewCreated flattens the groups
 * into one model list and hands it to the list setup. While needsRefresh is set, onResume asks
 * AccountManager to update the user info, and the callback rebinds every row through
 * refreshProfileItems. Refreshing only re-notifies the existing rows and never replaces the model
 * list built in onViewCreated.
 */
package com.valrovik.wikimbti.mvvm.main

import app.manager.net.AccountManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.SettingGroup
import com.valrovik.wikimbti.data.model.SettingItem
import com.valrovik.wikimbti.databinding.FragmentProfileBinding
import com.valrovik.wikimbti.mvvm.base.BaseFragment
import app.mainui.CdkeyClickHandler
import app.mainui.CopyWechatClickHandler
import app.mainui.MbtiTestClickHandler
import app.mainui.OpenAppStoreAction
import app.mainui.MyselfVipItem
import app.mainui.ProfileClickAction
import app.mainui.MyselfInfoItem
import app.mainui.SettingsListSetup
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import utils.requireItems

class ProfileFragment : BaseFragment<FragmentProfileBinding>() {
    /** Set until the first resume and after the account changes: the user is fetched again. */
    var needsRefresh = true

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding =
        FragmentProfileBinding::inflate

    /**
     * Marks every current row as changed so the adapter rebinds each one in place. With the nine
     * rows built in onViewCreated this covers positions 0 to 8; with no rows the range is empty.
     */
    fun refreshProfileItems() {
        val adapter = binding.rvProfileContainer.bindingAdapter
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            // The flag is cleared before the fetch starts, so resuming again before the callback
            // arrives does not start a second fetch.
            needsRefresh = false
            AccountManager.updateUserInfo { refreshProfileItems() }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvProfileContainer.apply {
            // Header area
            val headerSetup = MyselfInfoItem()

            val vipBannerSetup = MyselfVipItem()

            // Settings groups
            val profileGroups = buildList {
                // Group 1
                add(
                    SettingGroup(
                        " ",
                        listOf(
                            SettingItem(
                                title = getString(R.string.personality_set),
                                tag = "personality_set",
                                onClick = ProfileClickAction(this@ProfileFragment)
                            ),
                            SettingItem(
                                title = getString(R.string.test_mbti),
                                tag = "test_mbti",
                                onClick = MbtiTestClickHandler(this@ProfileFragment)
                            ),
                            SettingItem(
                                title = getString(R.string.redeem_codes),
                                tag = "redeem_codes",
                                onClick = CdkeyClickHandler(this@ProfileFragment)
                            )
                        )
                    )
                )

                // Group 2
                add(
                    SettingGroup(
                        " ",
                        listOf(
                            SettingItem(
                                title = getString(R.string.open_market),
                                onClick = OpenAppStoreAction(this@ProfileFragment)
                            ),
                            SettingItem(
                                title = getString(R.string.mbti_join_group),
                                onClick = CopyWechatClickHandler(this@ProfileFragment)
                            )
                        )
                    )
                )
            }

            // The order is header, then banner, then for each group an optional title row followed
            // by its items. Both titles here are a single space, which is not empty, so each adds
            // a title row, giving 2 + (1 + 3) + (1 + 2) = 9 entries.
            val items = buildList<Any> {
                add(headerSetup)
                add(vipBannerSetup)

                profileGroups.forEach { group ->
                    if (group.groupTitle.isNotEmpty()) {
                        add(group.groupTitle)
                    }

                    // Inside this loop the name refers to the group's items, not to the list being
                    // built.
                    val items = group.items
                    items.requireItems()

                    addAll(items)
                }
            }

            divider { setDivider(15, true) }

            // The setup gets its own copy of the list, while the adapter's models are set to the
            // original list.
            setup(SettingsListSetup(this, ArrayList(items))).models = items

            refreshProfileItems()
        }
    }


}
