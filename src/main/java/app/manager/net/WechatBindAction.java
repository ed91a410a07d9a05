/*
 * Starts a payment for an order as a WeChat API callback: it reports a cancel with a null message
 * when registration failed and launches PayMbtiTestContinuation through TaskRunner with the pay
 * callback, order id and API client.
 */
package app.manager.net;

import callbacks.MbtiTestPayCallback;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import task.TaskRunner;

public final class WechatBindAction extends Lambda<Unit> implements Function2<IWXAPI, Boolean, Unit> {

    public final PayCallback callback;

    public final String orderId;

    /**
     * The MbtiTestPayCallback is stored as a PayCallback, so only the PayCallback methods are used
     * here.
     */
    public WechatBindAction(MbtiTestPayCallback mbtiTestPayCallback, String str) {
        super(2);
        this.callback = mbtiTestPayCallback;
        this.orderId = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(IWXAPI iwxapi, Boolean bool) {
        IWXAPI api = iwxapi;
        boolean booleanValue = bool.booleanValue();
        Intrinsics.checkNotNullParameter(api, "api");
        PayCallback payCallback = this.callback;
        if (!booleanValue) {
            payCallback.onCancel(null);
        }
        TaskRunner.launch(new PayMbtiTestContinuation(payCallback, this.orderId, api));
        return Unit.INSTANCE;
    }
}
