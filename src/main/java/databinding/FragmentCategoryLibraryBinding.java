/*
 * Caches the views of the category library page for one inflated tree. These are the toolbar, a
 * search row, two `ConstraintLayout` areas, the `StateLayout` container and the classification
 * `RecyclerView`. `inflate` builds the tree and passes its root to `bind`, the only code that can
 * call the private constructor. Fields are final, so a binding always refers to the tree it was
 * built from; a new tree needs a new binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.drake.statelayout.StateLayout;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiToolbar;

/**
 * Binding of fragment_category_library.
 */
public final class FragmentCategoryLibraryBinding implements ViewBinding {
    private final LinearLayout root;
    public final WikiMbtiToolbar toolbar;
    public final LinearLayout llMainSearch;
    public final ConstraintLayout clCategoryCreate;
    public final ConstraintLayout clCategorySelfList;
    public final StateLayout slMainContainer;
    public final RecyclerView rvMainClassification;

    /**
     * Private, unlike the other bindings' constructors, so views can reach this class only through
     * `bind`.
     */
    private FragmentCategoryLibraryBinding(LinearLayout root, WikiMbtiToolbar toolbar, LinearLayout llMainSearch, ConstraintLayout clCategoryCreate, ConstraintLayout clCategorySelfList, StateLayout slMainContainer, RecyclerView rvMainClassification) {
        this.root = root;
        this.toolbar = toolbar;
        this.llMainSearch = llMainSearch;
        this.clCategoryCreate = clCategoryCreate;
        this.clCategorySelfList = clCategorySelfList;
        this.slMainContainer = slMainContainer;
        this.rvMainClassification = rvMainClassification;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentCategoryLibraryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCategoryLibraryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches manually. `attachToParent` true with a null `parent`
        // throws on `addView`.
        View view = inflater.inflate(R.layout.fragment_category_library, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentCategoryLibraryBinding bind(View view) {
        // Lookups search only this root and its descendants, so the shared id `R.id.toolbar`
        // resolves to this page's toolbar even when other layouts use the same id.
        return new FragmentCategoryLibraryBinding((LinearLayout) view,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.ll_main_search),
                view.findViewById(R.id.cl_category_create),
                view.findViewById(R.id.cl_category_self_list),
                view.findViewById(R.id.sl_main_container),
                view.findViewById(R.id.rv_main_classification));
    }
}
