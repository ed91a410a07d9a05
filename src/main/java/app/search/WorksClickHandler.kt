/*
 * Handles a tap on a work row in the search results. It reads the tapped row's Works model and
 * opens CategoryActivity from the fragment, passing the work's id under workId, the same extra key
 * that SubcategorySetup sends.
 */
package app.search

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.valrovik.wikimbti.data.model.Works
import com.valrovik.wikimbti.mvvm.category.CategoryActivity
import com.valrovik.wikimbti.mvvm.search.AbsSearchResultFragment

/** A tapped work lists its characters. */
class WorksClickHandler(
    private val adapter: BindingAdapter,
    private val fragment: AbsSearchResultFragment,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    /**
     * viewId is not read, so any view this handler is attached to behaves the same.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val works = holder.getModel<Works>()
        fragment.startActivity(Intent(fragment.requireContext(), CategoryActivity::class.java).putExtra("workId", works.id))
    }
}
