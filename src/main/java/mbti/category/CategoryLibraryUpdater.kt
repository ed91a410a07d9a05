/*
 * Observes the category list and redraws the page on each change. An empty list switches the state
 * layout to its empty view. Otherwise it sets up the `RecyclerView` with one row type bound to the
 * category name and a click that starts `CategoryActivity`, then assigns the list and shows
 * content.
 */
package mbti.category

import android.content.Intent
import androidx.lifecycle.Observer
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.HomeCategory
import com.valrovik.wikimbti.mvvm.category.CategoryActivity
import com.valrovik.wikimbti.mvvm.category.CategoryLibraryFragment
import databinding.CategoryItemBinding

/**
 * Lists the character classifications; a row opens the characters of its type.
 */
class CategoryLibraryUpdater(private val fragment: CategoryLibraryFragment) : Observer<List<HomeCategory>> {
    override fun onChanged(value: List<HomeCategory>) {
        val binding = fragment.binding
        // Returns before touching the `RecyclerView`, so rows set by an earlier non-empty change
        // stay in the adapter behind the empty view.
        if (value.isEmpty()) {
            binding.slMainContainer.showEmpty()
            return
        }
        // `linear` and `setup` run on every change, not once. Assigning `models` replaces the
        // whole list rather than appending.
        binding.rvMainClassification.linear().setup {
            addType<HomeCategory>(R.layout.item_category)
            onBind { getBinding<CategoryItemBinding>().name.text = getModel<HomeCategory>().category }
            onClick(R.id.cl_category_item_root) {
                // The clicked row's `type` travels as the "type" extra, so the receiving screen
                // must read that same key.
                context.startActivity(Intent(context, CategoryActivity::class.java).putExtra("type", getModel<HomeCategory>().type))
            }
        }.models = value
        // Content is shown only after `models` is set, so the list never appears before its rows
        // exist.
        binding.slMainContainer.showContent()
    }
}
