/*
 * Builds a scrolling list of five placeholder rows, then fills it from data pushed by a view model
 * shared with the host activity and by app-wide bus events. When the user is logged in, it
 * refreshes the user info, shows the MBTI label and starts three more fetches. The fragment's own
 * observers are tied to the view lifecycle. After the first resume, each later resume posts a
 * delayed reload through the view model.
 */
package com.valrovik.wikimbti.mvvm.main

import app.common.ToastKt

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.drake.net.utils.scopeNetLife
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.Emo
import com.valrovik.wikimbti.data.model.UserInfo
import com.valrovik.wikimbti.databinding.FragmentMyselfBinding
import com.valrovik.wikimbti.mvvm.base.BaseFragment
import app.mainui.CategoryLibraryViewModel
import app.mainui.DiscoverBrowserClickListener
import app.mainui.fetchDiscoverList
import app.mainui.FetchApproveCoroutine2
import app.mainui.fetchContactStar
import app.mainui.fetchEmoItem
import app.mainui.fetchFilterPerson
import app.mainui.EmoUpdateAction
import app.mainui.ModerationModeAction
import app.mainui.ListUpdateAction
import app.mainui.DiscoverItemsBinder
import app.mainui.DiscoverEmoUpdater
import app.mainui.StatsDataBinder
import app.mainui.DiscoverTitleBinder
import app.mainui.DiscoverListUpdater
import app.mainui.DiscoverStarObserver
import app.mainui.DividerConfigurator
import app.mainui.RecyclerSetupConfigurer
import app.mainui.EmoItem
import app.mainui.EmoRecord
import app.mainui.ContactStarItem
import app.mainui.DiscoverSection
import app.mainui.ProfileSection
import app.manager.net.AccountManager
import app.manager.net.UpdateUserInfoCoroutine
import task.TaskRunner
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.common.ActivityBindingDelegates
import appdata.currentUser

class DiscoverFragment : BaseFragment<FragmentMyselfBinding>() {

    /**
     * The first onResume is skipped because onViewCreated has already started the initial fetches.
     * Only later resumes, such as coming back from another screen, trigger a refresh.
     */
    var isFirstResume = true
    /**
     * Scoped to the host activity, so this instance outlives the fragment's view and is shared
     * with anything else in that activity that asks for the same view model type.
     */
    val viewModel: CategoryLibraryViewModel by activityViewModels { CategoryLibraryViewModel.Factory }
    var currentEmo: Emo? = null

    // Posted from onResume to refresh after returning to this screen
    @JvmField
    val refreshRunnable = Runnable {
        viewModel.loadCurrent(activity)
    }

    companion object {
        @JvmStatic
        fun bindingOf(fragment: DiscoverFragment) = fragment.binding

        const val DEFAULT_CODE = 0
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyselfBinding =
        FragmentMyselfBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding) {
            // The rows appear in exactly this order, from placeholder models with zero or null
            // content; the observers registered below replace them as data arrives.
            val discoverSection = DiscoverSection(null)
            val profileSection = ProfileSection(null)
            val initList = listOf(
                EmoItem(0),
                EmoRecord(null),
                ContactStarItem(0),
                discoverSection,
                profileSection
            )
            rvMyselfMainContainer.apply {
                linear()
                divider(DividerConfigurator.INSTANCE)
                // setup returns the adapter, so models can be assigned in the same expression, and
                // the empty rows show before any request completes.
                setup(RecyclerSetupConfigurer.INSTANCE).models = initList
            }
        }

        // These bus observers use viewLifecycleOwner, so they end with
        // the view; their callbacks touch binding.
        LiveEventBus.get<Boolean>("isLogin").observe(viewLifecycleOwner) {
            // Only a true value refreshes the user info; a false login event leaves the screen
            // unchanged.
            if (it as Boolean) {
                updateUserMbtiInfo()
            }
        }

        LiveEventBus.get<Any>("updateUserInfo").observe(viewLifecycleOwner) {
            updateUserMbtiInfo()
        }

        // Each observer receives this fragment and stops with the view, so no update reaches a
        // destroyed binding.
        viewModel.approveLiveData.observe(viewLifecycleOwner, ModerationModeAction(this))
        viewModel.filterPersonLiveData.observe(viewLifecycleOwner, ListUpdateAction(this))
        viewModel.discoverLiveData.observe(viewLifecycleOwner, DiscoverItemsBinder(this))
        viewModel.emoItemLiveData.observe(viewLifecycleOwner, DiscoverEmoUpdater(this))
        viewModel.emoItemResultLiveData.observe(viewLifecycleOwner, StatsDataBinder(this))
        viewModel.emoAbstractLiveData.observe(viewLifecycleOwner, DiscoverTitleBinder(this))
        viewModel.contactStarLiveData.observe(viewLifecycleOwner, DiscoverStarObserver(this))
        viewModel.friendAbstractLiveData.observe(viewLifecycleOwner, EmoUpdateAction(this))

        // When logged out, the listener gets 0; setupMbtiSection passes 1 for a logged-in user
        // with no MBTI, so the two cases stay apart.
        if (AccountManager.isLoggedIn()) {
            updateUserMbtiInfo()
        } else {
            binding.tvMyselfUserMbti.visibility = View.GONE
            binding.llPersonalityTypeInterpretation.setOnClickListener(DiscoverBrowserClickListener(this, 0))
        }

        // Both fetches run whether or not the user is logged in.
        viewModel.fetchDiscoverList()

        viewModel.scopeNetLife { FetchApproveCoroutine2(viewModel) }

    }

    private fun updateUserMbtiInfo() {
            // The callback ignores its UserInfo argument; setupMbtiSection reads currentUser
            // instead.
            updateUserInfo({
                setupMbtiSection()
            })
    }

    /**
     * 更新用户信息
     */
    private fun updateUserInfo(onLoadSuccessCallback: (UserInfo) -> Unit) {
        // Login is checked again here, so a direct caller that is logged out starts no task and
        // only sees a toast from a string resource.
        if (AccountManager.isLoggedIn()) {
            TaskRunner.launch(UpdateUserInfoCoroutine(onLoadSuccessCallback))
        } else {
            ToastKt.showToastRes(R.string.can_not_get_user_info_because_logout)
        }
    }

    fun setupMbtiSection() {
        // An empty mbti string takes the else branch, and none of the three fetches below run.
        if (currentUser.mbti.isNotEmpty()) {
            binding.tvMyselfUserMbti.apply {
                visibility = View.VISIBLE
                text = currentUser.mbti
            }
            binding.llPersonalityTypeInterpretation.setOnClickListener {
                activity.let {
                    // The activity is null once the fragment is detached, so a late click does
                    // nothing. Otherwise the activity is cast to BaseActivity.
                    if (it!=null) {
                        ActivityBindingDelegates.showPersonality(it as BaseActivity)
                    }
                }
            }


            viewModel.fetchEmoItem()

            viewModel.fetchFilterPerson()

            viewModel.fetchContactStar()
        } else {
            binding.tvMyselfUserMbti.visibility = View.GONE
            binding.llPersonalityTypeInterpretation.setOnClickListener(DiscoverBrowserClickListener(this, 1))
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            return
        }

        (activity as? BaseActivity)?.postDelayed(refreshRunnable, 100)
    }
}
