package util

import androidx.recyclerview.widget.RecyclerView
import app.dallavex.ProfileListSetup
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

/** Lists [models] as profile rows; [source] names the list in the row click's analytics. */
fun RecyclerView.setupRecycler(models: List<Any?>, source: String, normalStyle: Boolean) {
    linear().setup(ProfileListSetup(source, normalStyle, false, false, this)).models = models
}

val RecyclerView.recyclerAdapter: BindingAdapter get() = bindingAdapter

/** The search history keeps the newest [HISTORY_SIZE] people. */
fun MutableList<*>.trimHistory() {
    // Removes from the end, so the newest entries must sit at the front; e.g. 23 entries lose the
    // last three.
    while (size > HISTORY_SIZE) removeAt(lastIndex)
}

const val HISTORY_SIZE = 20
