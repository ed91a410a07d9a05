package wechat

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.content.pm.Signature
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import java.util.UUID

/**
 * Stand-in for the WeChat app, a host program that cannot be had here. The host hands it each
 * request that the served WeChat SDK starts toward [PACKAGE], and it answers as WeChat does, with
 * an intent to the asking app's entry screen: a sign-in gets a new auth code, a share succeeds, and
 * a payment is not paid unless a test's own call sets [paid]. Mini programs are asked for through
 * WeChat's content provider, [Provider], which opens them.
 */
object WechatApp {
    const val PACKAGE = "com.tencent.mm"

    /** Only a test sets this; the app and the start never do. */
    @JvmField
    var paid = false

    /** The certificate the SDK checks WeChat's package against, as installed on a device. */
    val signature: Signature
        get() = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.let { Signature(it.get(null) as String) }

    /** The mini programs opened, as "user name/path". */
    @JvmField
    val miniPrograms = mutableListOf<String>()

    /** The answer to [request], or null for what this stand-in does not answer. */
    fun answer(request: Intent): Intent? {
        val extras = request.extras ?: return null
        val app = extras.getString("_mmessage_appPackage") ?: return null
        var entry = ".wxapi.WXEntryActivity"
        val resp: BaseResp = when (extras.getInt("_wxapi_command_type")) {
            ConstantsAPI.COMMAND_SENDAUTH -> SendAuth.Resp().apply {
                code = UUID.randomUUID().toString()
                state = SendAuth.Req(extras).state
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> SendMessageToWX.Resp()
            ConstantsAPI.COMMAND_PAY_BY_WX -> PayResp().apply {
                entry = ".wxapi.WXPayEntryActivity"
                prepayId = PayReq().also { it.fromBundle(extras) }.prepayId
                // Unless paid is set, every payment is answered as cancelled by the user. WeChat
                // reports how the user's payment actually ended.
                if (!paid) errCode = BaseResp.ErrCode.ERR_USER_CANCEL
            }
            else -> return null
        }
        resp.transaction = extras.getString("_wxapi_basereq_transaction")
        val content = "weixin://sendresp"
        val version = extras.getInt("_mmessage_sdkVersion")
        return Intent().setClassName(app, app + entry)
            .putExtras(Bundle().also(resp::toBundle))
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_appPackage", PACKAGE)
            .putExtra("_mmessage_sdkVersion", version)
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, PACKAGE))
    }

    /** WeChat's provider at "com.tencent.mm.sdk.comm.provider": the SDK's queries name what to open. */
    class Provider : ContentProvider() {
        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
            // The SDK passes appId, user name, path, type and extra data as the selection arguments.
            if (uri.lastPathSegment == "launchWXMiniprogram" && selectionArgs != null) miniPrograms.add(selectionArgs[1] + "/" + selectionArgs[2])
            // Nothing is opened here, unlike in WeChat: the request is only recorded, and no
            // cursor is returned.
            return null
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }
}
