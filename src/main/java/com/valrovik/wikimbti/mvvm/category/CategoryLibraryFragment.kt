/*
 * Shows the character library screen. It sets the toolbar title, shows the empty state when the
 * list adapter has no items, wires the create, self-list and search rows to click listeners, and
 * passes the view model's data to CategoryLibraryUpdater. The view model is scoped to the host
 * activity, so its data is shared with that activity and outlives a recreated fragment view.
 */
package com.valrovik.wikimbti.mvvm.category

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valrovik.wikimbti.R
import databinding.FragmentCategoryLibraryBinding
import com.valrovik.wikimbti.mvvm.base.BaseFragment
import com.valrovik.wikimbti.widget.WikiMbtiToolbar
import app.mainui.CategoryLibraryViewModel
import mbti.category.CategoryLibraryUpdater
import app.textfield.ArchiveClickListener
import app.textfield.FriendArchiveClickListener
import app.ui.ViewClickListener

class CategoryLibraryFragment : BaseFragment<FragmentCategoryLibraryBinding>() {
    private val viewModel by activityViewModels<CategoryLibraryViewModel> { CategoryLibraryViewModel.Factory }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCategoryLibraryBinding = FragmentCategoryLibraryBinding::inflate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        with(binding.toolbar) {
            WikiMbtiToolbar.setTitleText(this, getString(R.string.character_library))
            // Opened from the main screen: no back button, title aligned to the start.
            if (arguments?.getBoolean("isFromMain") == true) {
                leftButton.visibility = View.GONE
                title.gravity = Gravity.START
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            }
        }
        // Runs only when an adapter is already attached. With no adapter, this check is skipped
        // and the empty state is not shown here.
        binding.rvMainClassification.adapter?.run {
            if (this.itemCount == DEFAULT_FLAG) {
                binding.slMainContainer.showEmpty(null)
            }
        }

        binding.clCategoryCreate.setOnClickListener(ArchiveClickListener(2, this))
        binding.clCategorySelfList.setOnClickListener(FriendArchiveClickListener(1, this))
        binding.llMainSearch.setOnClickListener(ViewClickListener(3, this))
        // Observing with the view lifecycle owner stops updates when the view is destroyed and
        // resumes them for a new view.
        viewModel.data.observe(viewLifecycleOwner, CategoryLibraryUpdater(this))
    }

    companion object {
        /**
         * Item count that is treated as an empty list.
         */
        const val DEFAULT_FLAG = 0
    }
}
