/*
 * Pays for the plan that is checked in the membership list. The click reads the checked row's
 * MembershipPriceItem and hands launchWithWechat a WechatPayAction built from that plan's month,
 * with PayResultListener for the outcome.
 */
package app.membership

import app.manager.net.launchWithWechat
import android.view.View
import app.manager.net.WechatPayAction
import com.drake.brv.utils.bindingAdapter
import com.valrovik.wikimbti.data.model.MembershipPriceItem
import com.valrovik.wikimbti.mvvm.membership.MembershipActivity

/** The membership screen's pay button: the checked plan is paid through WeChat. */
class PayClickHandler(private val activity: MembershipActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = activity.binding.rvMembership.bindingAdapter
        // Only the first checked position is used; with nothing checked, the click returns before
        // WeChat is touched.
        val item = adapter.checkedPosition.firstOrNull()?.let { adapter.getModel<MembershipPriceItem>(it) } ?: return
        launchWithWechat(activity, WechatPayAction(item.data.month, activity, PayResultListener(activity)))
    }
}
