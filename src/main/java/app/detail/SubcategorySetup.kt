/*
 * Sets up a list of SubCategory rows that each show their text. A tap on a row's root opens
 * CategoryActivity for the subcategory id given to the constructor.
 */
package app.detail

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.SubCategory
import com.valrovik.wikimbti.mvvm.category.CategoryActivity
import databinding.CategoryItemBinding

/** The person's works and subcategory as one row; a tap lists the characters of that subcategory. */
class SubcategorySetup(private val subCatId: String) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<SubCategory>(R.layout.item_category)
        // Runs for each row as it is bound, filling the name view from that row's own model.
        adapter.onBind { getBinding<CategoryItemBinding>().name.text = getModel<SubCategory>().text }
        adapter.onClick(R.id.cl_category_item_root) {
            // Every row sends the constructor's id, not the tapped row's. A subCatId that is not a
            // number is sent as -1; for example "12" gives 12 and "abc" gives -1.
            context.startActivity(Intent(context, CategoryActivity::class.java).putExtra("workId", subCatId.toIntOrNull() ?: -1))
        }
    }
}
