/*
 * Holds the views of bottom_sheet_common_browser: a web view and two frame layouts, topExtra and
 * bottomExtra, under a LinearLayout root. inflate builds the layout and bind looks the three views
 * up by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiWebView;

/**
 * Binding of bottom_sheet_common_browser.
 */
public final class CommonBrowserBinding implements ViewBinding {
    private final LinearLayout root;
    public final FrameLayout topExtra;
    public final WikiMbtiWebView webView;
    public final FrameLayout bottomExtra;

    public CommonBrowserBinding(LinearLayout root, FrameLayout topExtra, WikiMbtiWebView webView, FrameLayout bottomExtra) {
        this.root = root;
        this.topExtra = topExtra;
        this.webView = webView;
        this.bottomExtra = bottomExtra;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CommonBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent but not attached, so the root takes its layout parameters from
        // the parent, and the adding below happens only on request.
        View view = inflater.inflate(R.layout.bottom_sheet_common_browser, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CommonBrowserBinding bind(View view) {
        // The cast requires a LinearLayout root. A missing id leaves its field null instead of
        // failing here.
        return new CommonBrowserBinding((LinearLayout) view,
                view.findViewById(R.id.top_extra),
                view.findViewById(R.id.web_view),
                view.findViewById(R.id.bottom_extra));
    }
}
