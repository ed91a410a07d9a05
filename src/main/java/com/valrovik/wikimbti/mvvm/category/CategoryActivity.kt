/*
 * Shows a paged, pull-to-refresh category list backed by CategoryViewModel. onCreate builds the
 * list first, then passes each profiles update to CategoryChangeHandler. Refresh and load-more
 * both call fetchCategoryList with categoryId and parentId. Both default to -1 and should be set
 * before onCreate, because the grouping mode is fixed when setupList runs.
 */
package com.valrovik.wikimbti.mvvm.category

import app.common.ActivityBindingDelegates

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.statelayout.StateLayout
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.widget.WikiMbtiToolbar
import databinding.ActivityCategoryBinding
import com.valrovik.wikimbti.mvvm.base.BaseActivity
import mbti.category.CategoryChangeHandler
import mbti.category.CategoryViewModel
import mbti.category.fetchCategoryList
import helper.setupGroupList
import androidx.viewbinding.ViewBindings

/**
 * Open so a subclass can replace setupList, while onCreate stays final.
 */
open class  CategoryActivity: BaseActivity() {

    /**
     * The companion of CategoryViewModel is passed as the factory that creates this ViewModel.
     */
    val viewModel by viewModels<CategoryViewModel> { CategoryViewModel }
    val binding: ActivityCategoryBinding by ActivityBindingDelegates.lazyInflate(this, CategoryBindingInflater)
    @JvmField
    var parentId =-1
    @JvmField
    var categoryId =-1


    /**
     * index tracks the ID being searched, so the exception names the first view the layout lacks.
     */
    private object CategoryBindingInflater:(LayoutInflater)->ActivityCategoryBinding{
        override fun invoke(layoutInflater: LayoutInflater): ActivityCategoryBinding {
            val rootView = layoutInflater.inflate(
                R.layout.activity_category,
                null, false);
            val view = rootView;
            var index = R.id.page_category_container;
            val pageCategoryContainer = ViewBindings.findChildViewById(
                rootView,
                R.id.page_category_container) as PageRefreshLayout?;
            if (pageCategoryContainer != null) {
                index = R.id.rv_category_container
                val rvCategoryContainer = ViewBindings.findChildViewById(
                    rootView,
                    R.id.rv_category_container) as RecyclerView?;
                if (rvCategoryContainer != null) {
                    index = R.id.state_category_container
                    val stateCategoryContainer = ViewBindings.findChildViewById(
                        rootView,
                        R.id.state_category_container) as StateLayout?;
                    if (stateCategoryContainer != null) {
                        index = R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById(
                            rootView,
                            R.id.toolbar) as WikiMbtiToolbar?;
                        if (toolbar != null) {
                            return ActivityCategoryBinding(
                                view as ConstraintLayout,
                                pageCategoryContainer,
                                rvCategoryContainer,
                                toolbar);
                        }
                    }
                }
            };
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(
                index))
        }

    }



    /**
     * The grouping mode is read from categoryId once, here. The refresh and load-more lambdas read
     * categoryId and parentId again each time they run.
     */
    open fun setupList(): Unit = with(binding) {
        rvCategoryContainer.setupGroupList(
            typeDefineMap = emptyList(),
            groupMode = if(categoryId != -1) "group_listByDetail" else "group_listByhome"
        )
        // Refresh always asks for page 1 with 10 items.
        pageCategoryContainer.onRefresh {
            viewModel.fetchCategoryList(categoryId,parentId,1,10)
        }
        //主动刷新
        if (!pageCategoryContainer.isRefreshing) {
            pageCategoryContainer.showLoading()
        }

        pageCategoryContainer.onLoadMore {
            // index is not declared in this method. It comes from the refresh layout's receiver
            // scope as its current page counter, with the same page size of 10.
            viewModel.fetchCategoryList(categoryId,parentId,index,10)
        }

    }

    /**
     * Final so subclasses change only setupList. The list and its callbacks exist before observing
     * starts.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupList()
        // One handler is created and its invoke is bound as the observer, tied to this activity's
        // lifecycle.
        viewModel.profiles.observe(this, CategoryChangeHandler(this)::invoke)
    }



}
