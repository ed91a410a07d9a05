package helper

import androidx.recyclerview.widget.RecyclerView
import util.setupRecycler

/** Lists characters as profile rows; [groupMode] names the list in the row click's analytics. */
fun RecyclerView.setupGroupList(typeDefineMap: List<Any?>, groupMode: String) = setupRecycler(typeDefineMap, groupMode, true)
