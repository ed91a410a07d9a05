/*
 * View binding for activity_browser. bind finds the toolbar, the WeChat bind container and its
 * button, the cover view and the web view by id under the root LinearLayout, and passes them to
 * the constructor. Both inflate overloads end in bind, and getRoot returns the root.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiToolbar;
import com.valrovik.wikimbti.widget.WikiMbtiWebView;

/**
 * Binding of activity_browser.
 */
public final class ActivityBrowserBinding implements ViewBinding {
    private final LinearLayout root;
    public final WikiMbtiToolbar toolbar;
    public final QMUIFrameLayout flBindDataToWechat;
    public final MaterialButton btBindDataToWechat;
    public final View viewCover;
    public final WikiMbtiWebView wvBrowser;
    /** How far the page has loaded. */
    public final ProgressBar pbBrowser;

    public ActivityBrowserBinding(LinearLayout root, WikiMbtiToolbar toolbar, QMUIFrameLayout flBindDataToWechat, MaterialButton btBindDataToWechat, View viewCover, WikiMbtiWebView wvBrowser) {
        this.root = root;
        this.toolbar = toolbar;
        this.flBindDataToWechat = flBindDataToWechat;
        this.btBindDataToWechat = btBindDataToWechat;
        this.viewCover = viewCover;
        this.wvBrowser = wvBrowser;
        // The progress bar is looked up from root here rather than passed in by bind, so a root
        // without pb_browser leaves pbBrowser null.
        this.pbBrowser = root.findViewById(R.id.pb_browser);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so parent only supplies layout params. It is added
        // afterwards only when attachToParent is true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_browser, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivityBrowserBinding bind(View view) {
        // A root that is not a LinearLayout throws ClassCastException here. An id missing from the
        // layout gives a null field.
        return new ActivityBrowserBinding((LinearLayout) view,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.fl_bind_data_to_wechat),
                view.findViewById(R.id.bt_bind_data_to_wechat),
                view.findViewById(R.id.view_cover),
                view.findViewById(R.id.wv_browser));
    }
}
