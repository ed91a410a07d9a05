package helper

import androidx.recyclerview.widget.RecyclerView
import app.dallavex.ProfileListSetup
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

/** Lists characters as profile rows; [groupMode] names the list in the row click's analytics. */
fun RecyclerView.setupGroupList(typeDefineMap: List<Any?>, groupMode: String) {
    linear().setup(ProfileListSetup(groupMode, true, false, false, this)).models = typeDefineMap
}
