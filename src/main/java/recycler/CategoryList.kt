package recycler

import androidx.recyclerview.widget.RecyclerView
import util.setupRecycler

/**
 * Lists characters as profile rows; [title] names the list in the row click's analytics and
 * [isLargeSort] shows the rows in their full style.
 */
fun RecyclerView.setupCategoryList(dataSet: List<Any?>, title: String, isLargeSort: Boolean) = setupRecycler(dataSet, title, isLargeSort)
