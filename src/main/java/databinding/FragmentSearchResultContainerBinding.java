/*
 * Caches the two views of the search result container, a `QMUITabSegment2` and a `ViewPager2`,
 * over a `LinearLayout` root. `inflate` builds the tree and `bind` looks both views up by id for
 * the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.valrovik.wikimbti.R;

/**
 * Binding of fragment_search_result_container.
 */
public final class FragmentSearchResultContainerBinding implements ViewBinding {
    private final LinearLayout root;
    public final QMUITabSegment2 tabSegment;
    public final ViewPager2 viewPager;

    public FragmentSearchResultContainerBinding(LinearLayout root, QMUITabSegment2 tabSegment, ViewPager2 viewPager) {
        this.root = root;
        this.tabSegment = tabSegment;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentSearchResultContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchResultContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached. With `attachToParent` true, `parent` must not be null because
        // `addView` is called on it directly.
        View view = inflater.inflate(R.layout.fragment_search_result_container, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentSearchResultContainerBinding bind(View view) {
        // A missing id gives a null field here rather than an error.
        return new FragmentSearchResultContainerBinding((LinearLayout) view,
                view.findViewById(R.id.tab_segment),
                view.findViewById(R.id.view_pager));
    }
}
