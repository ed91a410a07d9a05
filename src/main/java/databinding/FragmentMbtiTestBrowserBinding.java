/*
 * Caches the views of the MBTI test browser page: a button inside a `QMUIFrameLayout`, the
 * toolbar, a plain cover `View` and the `WikiMbtiWebView`. `inflate` builds the tree from
 * `R.layout.fragment_mbti_test_browser`, and `bind` looks up each view by id and hands them to the
 * constructor. The web view is stored twice, as `wvBrowser` and `webView`, both pointing to one
 * object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiToolbar;
import com.valrovik.wikimbti.widget.WikiMbtiWebView;

/**
 * Binding of fragment_mbti_test_browser.
 */
public final class FragmentMbtiTestBrowserBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final MaterialButton btBindDataToWechat;
    public final QMUIFrameLayout flBindDataToWechat;
    public final WikiMbtiToolbar toolbar;
    /**
     * Typed as plain `View`, so only `View` methods such as visibility or click listeners are
     * available on it without a cast.
     */
    public final View viewCover;
    public final WikiMbtiWebView wvBrowser;
    /** The same web view under the name that the pay callback uses. */
    public final WikiMbtiWebView webView;

    public FragmentMbtiTestBrowserBinding(ConstraintLayout root, MaterialButton btBindDataToWechat, QMUIFrameLayout flBindDataToWechat, WikiMbtiToolbar toolbar, View viewCover, WikiMbtiWebView wvBrowser) {
        this.root = root;
        this.btBindDataToWechat = btBindDataToWechat;
        this.flBindDataToWechat = flBindDataToWechat;
        this.toolbar = toolbar;
        this.viewCover = viewCover;
        this.wvBrowser = wvBrowser;
        // An alias, not a second web view: loading a page through `webView` changes what
        // `wvBrowser` shows.
        this.webView = wvBrowser;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentMbtiTestBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMbtiTestBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attachment happens on the next line
        // and needs a non-null `parent`.
        View view = inflater.inflate(R.layout.fragment_mbti_test_browser, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentMbtiTestBrowserBinding bind(View view) {
        // The root must be a `ConstraintLayout` or the cast throws `ClassCastException`.
        return new FragmentMbtiTestBrowserBinding((ConstraintLayout) view,
                view.findViewById(R.id.bt_bind_data_to_wechat),
                view.findViewById(R.id.fl_bind_data_to_wechat),
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.view_cover),
                view.findViewById(R.id.wv_browser));
    }
}
