/*
 * Prepares a WeChat API client for the given activity and runs ShareWebpageAction with it, passing
 * the page URL, title, description and thumbnail along.
 */
package app.manager.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.valrovik.wikimbti.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.common.ToastKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareWebpageLauncher extends Lambda<Unit> implements Function0<Unit> {

    public final Context context;

    public final String description;

    public final String url;

    public final String title;

    public final Bitmap thumb;

    public ShareWebpageLauncher(Activity activity, String str, String str2, String str3, Bitmap bitmap) {
        super(0);
        this.url = str;
        this.title = str2;
        // The activity is kept as a plain Context for creating the API client.
        this.context = activity;
        this.description = str3;
        this.thumb = bitmap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ShareWebpageAction shareWebpageAction = new ShareWebpageAction(this.url, this.title, this.description, this.thumb);
        // The third argument asks the SDK to check the app signature.
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID", true);
        Boolean bool = Boolean.FALSE;
        // The flag turns true only when WeChat is installed and registration succeeds; otherwise a
        // toast names the failure and the share action is invoked with false.
        if (createWXAPI.isWXAppInstalled()) {
            if (createWXAPI.registerApp("YOUR_WECHAT_APP_ID")) {
                bool = Boolean.TRUE;
            } else {
                ToastKt.showToastRes(R.string.wechat_register_failure);
            }
        } else {
            ToastKt.showToastRes(R.string.not_wechat_client);
        }
        shareWebpageAction.invoke(createWXAPI, bool);
        return Unit.INSTANCE;
    }
}
