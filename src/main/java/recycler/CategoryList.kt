package recycler

import androidx.recyclerview.widget.RecyclerView
import app.dallavex.ProfileListSetup
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

/**
 * Lists characters as profile rows; [title] names the list in the row click's analytics and
 * [isLargeSort] shows the rows in their full style.
 */
fun RecyclerView.setupCategoryList(dataSet: List<Any?>, title: String, isLargeSort: Boolean) {
    linear().setup(ProfileListSetup(title, isLargeSort, false, false, this)).models = dataSet
}
