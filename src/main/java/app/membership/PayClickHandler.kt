package app.membership

import android.view.View
import app.common.ToastKt
import app.manager.net.WechatPayAction
import com.drake.brv.utils.bindingAdapter
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.valrovik.wikimbti.R
import com.valrovik.wikimbti.data.model.MembershipPriceItem
import com.valrovik.wikimbti.mvvm.membership.MembershipActivity

/** The membership screen's pay button: the checked plan is paid through WeChat. */
class PayClickHandler(private val activity: MembershipActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = activity.binding.rvMembership.bindingAdapter
        val item = adapter.checkedPosition.firstOrNull()?.let { adapter.getModel<MembershipPriceItem>(it) } ?: return
        val api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
        var registered = false
        if (!api.isWXAppInstalled) {
            ToastKt.showToastRes(R.string.not_wechat_client)
        } else if (api.registerApp("YOUR_WECHAT_APP_ID")) {
            registered = true
        } else {
            ToastKt.showToastRes(R.string.wechat_register_failure)
        }
        WechatPayAction(item.data.id, activity, PayResultListener(activity)).invoke(api, registered)
    }
}
