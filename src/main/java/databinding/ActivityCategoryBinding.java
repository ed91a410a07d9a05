/*
 * Holds the views of the activity_category layout: a PageRefreshLayout, a RecyclerView and a
 * toolbar under a ConstraintLayout root. inflate builds the layout and hands it to bind, which
 * looks each view up by id once and keeps it in a final field. The refresh layout is exposed under
 * two names, pageCategoryContainer and pageRefreshLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.drake.brv.PageRefreshLayout;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiToolbar;

/**
 * Binding of activity_category.
 */
public final class ActivityCategoryBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final PageRefreshLayout pageCategoryContainer;
    /** The same layout under the name that the self-created list uses. */
    public final PageRefreshLayout pageRefreshLayout;
    public final RecyclerView rvCategoryContainer;
    public final WikiMbtiToolbar toolbar;

    public ActivityCategoryBinding(ConstraintLayout root, PageRefreshLayout pageCategoryContainer, RecyclerView rvCategoryContainer, WikiMbtiToolbar toolbar) {
        this.root = root;
        this.pageCategoryContainer = pageCategoryContainer;
        // Both fields hold one and the same view, so a change made through either name shows in
        // the other.
        this.pageRefreshLayout = pageCategoryContainer;
        this.rvCategoryContainer = rvCategoryContainer;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the root takes its layout parameters
        // from the parent while the adding is left to the next line; attachToParent true needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.activity_category, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivityCategoryBinding bind(View view) {
        // The cast requires the layout's root to be a ConstraintLayout, and findViewById gives
        // null for an id the layout lacks, so such a field ends up null rather than raising an
        // error.
        return new ActivityCategoryBinding((ConstraintLayout) view,
                view.findViewById(R.id.page_category_container),
                view.findViewById(R.id.rv_category_container),
                view.findViewById(R.id.toolbar));
    }
}
