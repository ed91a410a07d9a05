/*
 * Sends a webpage share request through the IWXAPI it is given, built from a URL, title,
 * description and thumbnail bitmap. The launcher that runs it passes a registration flag, which is
 * unboxed but does not stop the send.
 */
package app.manager.net;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareWebpageAction extends Lambda<Unit> implements Function2<IWXAPI, Boolean, Unit> {

    public final String description;

    public final String url;

    public final String title;

    public final Bitmap thumb;

    public ShareWebpageAction(String str, String str2, String str3, Bitmap bitmap) {
        super(2);
        this.url = str;
        this.title = str2;
        this.description = str3;
        this.thumb = bitmap;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(IWXAPI iwxapi, Boolean bool) {
        IWXAPI api = iwxapi;
        bool.booleanValue();
        Intrinsics.checkNotNullParameter(api, "api");
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The webpage object carries the link; the media message wrapping it carries the text and
        // the thumbnail set through setThumbImage.
        WXWebpageObject wXWebpageObject = new WXWebpageObject();
        wXWebpageObject.webpageUrl = this.url;
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
        wXMediaMessage.title = this.title;
        wXMediaMessage.description = this.description;
        wXMediaMessage.setThumbImage(this.thumb);
        req.message = wXMediaMessage;
        req.transaction = "webpage";
        // Scene 0 is SendMessageToWX.Req.WXSceneSession, a share into a chat rather than the
        // timeline.
        req.scene = 0;
        api.sendReq(req);
        return Unit.INSTANCE;
    }
}
