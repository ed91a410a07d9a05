/*
 * Starts a membership payment for a plan id as a WeChat API callback, reporting a cancel through
 * the pay callback when registration failed and launching PayVipContinuation through TaskRunner
 * with the callback, plan id and API client.
 */
package app.manager.net;

import android.content.Context;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.membership.MembershipActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.membership.PayResultListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import task.TaskRunner;

public final class WechatPayAction extends Lambda<Unit> implements Function2<IWXAPI, Boolean, Unit> {

    public final PayCallback callback;

    public final Context context;

    public final int planId;

    /**
     * The membership activity serves as the Context for the cancel message and the
     * PayResultListener as the PayCallback.
     */
    public WechatPayAction(int i, MembershipActivity membershipActivity, PayResultListener payResultListener) {
        super(2);
        this.planId = i;
        this.callback = payResultListener;
        this.context = membershipActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(IWXAPI iwxapi, Boolean bool) {
        IWXAPI api = iwxapi;
        boolean booleanValue = bool.booleanValue();
        Intrinsics.checkNotNullParameter(api, "api");
        PayCallback payCallback = this.callback;
        if (!booleanValue) {
            // Unlike the bind action, the cancel carries the localized wechat_register_failure
            // text instead of null.
            payCallback.onCancel(this.context.getString(R.string.wechat_register_failure));
        }
        TaskRunner.launch(new PayVipContinuation(payCallback, this.planId, api));
        return Unit.INSTANCE;
    }
}
