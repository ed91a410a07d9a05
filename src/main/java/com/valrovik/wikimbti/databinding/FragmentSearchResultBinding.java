/*
 * Inflates or wraps fragment_search_result and keeps its root LinearLayout, a StateLayout, a
 * PageRefreshLayout from the drake brv library and a RecyclerView, each found by id in bind.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.valrovik.wikimbti.R;

/**
 * Binding of fragment_search_result.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
    private final LinearLayout root;
    public final StateLayout slSearchResult;
    /**
     * Typed as PageRefreshLayout; the view at prl_search_result must be that class or a subclass
     * for bind to succeed.
     */
    public final PageRefreshLayout prlSearchResult;
    public final RecyclerView rvSearchResult;

    public FragmentSearchResultBinding(LinearLayout root, StateLayout slSearchResult, PageRefreshLayout prlSearchResult, RecyclerView rvSearchResult) {
        this.root = root;
        this.slSearchResult = slSearchResult;
        this.prlSearchResult = prlSearchResult;
        this.rvSearchResult = rvSearchResult;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentSearchResultBinding inflate(LayoutInflater inflater) {
        // A null parent drops the root's layout_ attributes from the XML, because LayoutInflater
        // builds layout params only against a parent.
        return inflate(inflater, null, false);
    }

    public static FragmentSearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_search_result, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentSearchResultBinding bind(View view) {
        // fragment_search_history's binding uses the same rv_search_result id. Each binding
        // searches only its own inflated tree, so the two don't collide.
        return new FragmentSearchResultBinding((LinearLayout) view,
                view.findViewById(R.id.sl_search_result),
                view.findViewById(R.id.prl_search_result),
                view.findViewById(R.id.rv_search_result));
    }
}
