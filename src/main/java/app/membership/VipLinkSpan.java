/*
 * Clickable text span on the membership screen. A tap opens a browser bottom sheet, created
 * through the router, for a fixed page address. Drawing colours the linked text with the theme's
 * primary colour. The span holds the activity for its fragment manager and theme, and the TextView
 * whose tap highlight it clears.
 */
package app.membership;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.base.BaseBottomSheetDialogFragment;
import com.valrovik.wikimbti.mvvm.common.AiChatBrowserBottomSheetDialog;
import com.valrovik.wikimbti.mvvm.membership.MembershipActivity;

import kotlin.jvm.internal.Intrinsics;
import com.therouter.router.Navigator;
import app.common.StringResolver;

public final class VipLinkSpan extends ClickableSpan {
    public final MembershipActivity activity;
    public final TextView textView;

    public VipLinkSpan(MembershipActivity activity, TextView textView) {
        super();
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Navigator request = new Navigator("/common/AiChatBrowser_bottomSheet");
        // The page address reaches the bottom sheet as the targetUrl extra.
        request.getExtras().putString("targetUrl", "https://m.app-site.example/vip.html");
        BaseBottomSheetDialogFragment fragment = (AiChatBrowserBottomSheetDialog) request.createFragment();
        // If the router produces no fragment, the tap shows nothing.
        if (fragment != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            fragment.showSafely(supportFragmentManager, "AiChatBrowserBottomSheetDialog");
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setColor(StringResolver.resolveColor(activity, R.attr.colorPrimary));
        TextView textView = this.textView;
        // A highlight colour of 0 is fully transparent, so a tap leaves no highlight box. It is
        // written only when it differs, since updateDrawState can run on every draw.
        if (textView.getHighlightColor() != 0) {
            textView.setHighlightColor(0);
        }
    }
}
