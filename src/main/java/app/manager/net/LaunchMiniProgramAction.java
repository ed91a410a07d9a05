/*
 * Sends a WeChat request that opens a mini program at the stored page path through the IWXAPI it
 * is given.
 */
package app.manager.net;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LaunchMiniProgramAction extends Lambda<Unit> implements Function2<IWXAPI, Boolean, Unit> {

    public final String path;

    public LaunchMiniProgramAction(String str) {
        super(2);
        this.path = str;
    }

    /**
     * The registration flag is unboxed, which rejects null, but does not change the request; the
     * request is sent even when the launcher passes false.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(IWXAPI iwxapi, Boolean bool) {
        IWXAPI api = iwxapi;
        bool.booleanValue();
        Intrinsics.checkNotNullParameter(api, "api");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = this.path;
        req.miniprogramType = 0;
        api.sendReq(req);
        return Unit.INSTANCE;
    }
}
