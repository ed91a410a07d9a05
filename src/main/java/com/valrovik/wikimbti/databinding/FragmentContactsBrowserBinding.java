/*
 * Inflates or wraps fragment_contacts_browser, whose root here is a FrameLayout, and keeps its web
 * view plus three views named for a cover: a LinearLayout, a TextView and a MaterialButton. The
 * constructor is private, so an instance can only come from bind, called directly or through
 * either inflate overload.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiWebView;

/**
 * Binding of fragment_contacts_browser.
 */
public final class FragmentContactsBrowserBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as FrameLayout, so callers get the concrete container
     * without a cast.
     */
    private final FrameLayout root;
    public final WikiMbtiWebView wvContactsBrowser;
    public final LinearLayout llContactsBrowserCover;
    public final TextView tvContactsBrowserCover;
    public final MaterialButton btContactsBrowserCover;

    private FragmentContactsBrowserBinding(FrameLayout root, WikiMbtiWebView wvContactsBrowser, LinearLayout llContactsBrowserCover, TextView tvContactsBrowserCover, MaterialButton btContactsBrowserCover) {
        this.root = root;
        this.wvContactsBrowser = wvContactsBrowser;
        this.llContactsBrowserCover = llContactsBrowserCover;
        this.tvContactsBrowserCover = tvContactsBrowserCover;
        this.btContactsBrowserCover = btContactsBrowserCover;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentContactsBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentContactsBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent gives the FrameLayout root its layout params during inflation. The root is
        // attached only when attachToParent is true, and a null parent then throws.
        View view = inflater.inflate(R.layout.fragment_contacts_browser, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentContactsBrowserBinding bind(View view) {
        // The view passed in must itself be a FrameLayout, or the cast throws before any lookup.
        return new FragmentContactsBrowserBinding((FrameLayout) view,
                view.findViewById(R.id.wv_contacts_browser),
                view.findViewById(R.id.ll_contacts_browser_cover),
                view.findViewById(R.id.tv_contacts_browser_cover),
                view.findViewById(R.id.bt_contacts_browser_cover));
    }
}
