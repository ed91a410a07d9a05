/*
 * Handles text submitted from the browser input. It trims the text and shows a toast when the
 * result is blank; otherwise it passes the text to the page through the web view's
 * sentMessageByNative bridge handler. The soft keyboard is hidden in both cases.
 */
package callbacks;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.browser.BrowserFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.common.ToastKt;

import com.blankj.utilcode.util.KeyboardUtils;

public final class BrowserSendMessageAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final BrowserFragment fragment;

    public BrowserSendMessageAction(BrowserFragment browserFragment) {
        super(1);
        this.fragment = browserFragment;
    }

    @Override
    public final Unit invoke(String obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        String obj2 = StringsKt.trim(str).toString();
        BrowserFragment browserFragment = this.fragment;
        // The blank check runs after trimming, so input made only of whitespace counts as empty.
        if (StringsKt.isBlank(obj2)) {
            ToastKt.showToastRes(R.string.ai_chat_input_empty);
        } else {
            BrowserFragment.getBinding(browserFragment).webView.callHandler("sentMessageByNative", new Object[]{obj2});
        }
        KeyboardUtils.hideSoftInput(browserFragment.getActivity());
        return Unit.INSTANCE;
    }
}
