/*
 * Inflates or wraps fragment_browser and keeps its root LinearLayout, toolbar, web view and input
 * panel. The web view and the panel can each also be reached under a second field name.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiInputPanel;
import com.valrovik.wikimbti.widget.WikiMbtiToolbar;
import com.valrovik.wikimbti.widget.WikiMbtiWebView;

/**
 * Binding of fragment_browser.
 */
public final class FragmentBrowserBinding implements ViewBinding {
    private final LinearLayout root;
    public final WikiMbtiToolbar toolbar;
    public final WikiMbtiWebView wvBrowser;
    public final WikiMbtiInputPanel layoutInputPanelBrowser;
    /** The same views under the names that the browser's callbacks use. */
    public final WikiMbtiWebView webView;
    public final WikiMbtiInputPanel bottomBar;

    /**
     * Takes four views but fills six fields; the two extra fields reuse the arguments rather than
     * doing separate lookups.
     */
    public FragmentBrowserBinding(LinearLayout root, WikiMbtiToolbar toolbar, WikiMbtiWebView wvBrowser, WikiMbtiInputPanel layoutInputPanelBrowser) {
        this.root = root;
        this.toolbar = toolbar;
        this.wvBrowser = wvBrowser;
        this.layoutInputPanelBrowser = layoutInputPanelBrowser;
        // Both fields are final and set from the same argument, so webView and wvBrowser always
        // refer to one object, as do bottomBar and layoutInputPanelBrowser.
        this.webView = wvBrowser;
        this.bottomBar = layoutInputPanelBrowser;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_browser, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentBrowserBinding bind(View view) {
        // The cast throws ClassCastException unless the inflated root is a LinearLayout. Only
        // three ids are looked up; the constructor fills the aliases.
        return new FragmentBrowserBinding((LinearLayout) view,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.wv_browser),
                view.findViewById(R.id.layout_input_panel_browser));
    }
}
