/*
 * Clickable text span that, when tapped, opens the route "/self_create/GalsaLix" and closes the
 * owning category activity. It draws its text underlined in the theme's primary color.
 */
package com.valrovik.wikimbti.mvvm.category;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.valrovik.wikimbti.R;


import com.therouter.router.Navigator;

import app.common.StringResolver;

/**
 * description: 文本ClickableSpan
 */
public final class GalsaLixLinkSpan extends ClickableSpan {
    public final TextView textView;
    public final GalsaLixCategoryActivity activity;

    public GalsaLixLinkSpan(TextView textView, GalsaLixCategoryActivity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        boolean debug = com.therouter.TheRouter.isDebug();
        Navigator request = new Navigator("/self_create/GalsaLix");
        // Navigation is started before finish(), so the new screen is requested while the activity
        // is still running.
        request.navigation(textView.getContext());
        activity.finish();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        // The color is resolved from the activity's colorPrimary theme attribute on each
        // draw-state update.
        ds.setColor(StringResolver.resolveColor(activity, R.attr.colorPrimary));
    }
}
