package app.mainui

import app.manager.net.AccountManager
import com.drake.brv.BindingAdapter
import com.therouter.router.Navigator

/** A tap on the profile's top bar: the user's own info, once signed in. */
object TopBarClickHandler : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    /**
     * The tapped view's id is ignored. The route runs only inside requireLogin's block, with the
     * holder's context.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) =
        AccountManager.requireLogin(holder.context) { Navigator("/user/info").navigation(holder.context) }
}

/** A long press on the profile's top bar does nothing of its own. */
object TopBarBlock : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    /**
     * Returns Unit for any view, so a long press consumes nothing of its own.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) = Unit
}
