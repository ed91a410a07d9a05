package app.mainui

import com.drake.brv.BindingAdapter
import com.therouter.router.Navigator

/** The eight-dimension card's "set MBTI": the self-MBTI screen, once signed in. */
class EightDimensionAction(private val holder: BindingAdapter.BindingViewHolder) : () -> Unit {
    override fun invoke() {
        // Starts the route with the holder's context, so the holder must still be attached to a
        // view.
        Navigator("/lannovo/LannoVo").withString("targetFragmentTag", "MyselfMbtiFragment").navigation(holder.context)
    }
}
