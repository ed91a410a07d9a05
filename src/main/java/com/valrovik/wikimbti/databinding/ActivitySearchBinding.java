/*
 * View binding for activity_search. bind finds the search field, its end icon, the cancel text and
 * the result pager by id under the root LinearLayout. The constructor stores the search field
 * under two names, etSearchInput and searchInput, which both point to one EditText.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.valrovik.wikimbti.R;

/**
 * Binding of activity_search.
 */
public final class ActivitySearchBinding implements ViewBinding {
    private final LinearLayout root;
    public final EditText etSearchInput;
    /** The same field under the name that the clear click uses. */
    public final EditText searchInput;
    public final ImageView ivSearchInputEnd;
    public final TextView tvSearchCancel;
    public final ViewPager2 vp2SearchResult;

    public ActivitySearchBinding(LinearLayout root, EditText etSearchInput, ImageView ivSearchInputEnd, TextView tvSearchCancel, ViewPager2 vp2SearchResult) {
        this.root = root;
        this.etSearchInput = etSearchInput;
        // A change made through either name acts on the one view; nothing is copied.
        this.searchInput = etSearchInput;
        this.ivSearchInputEnd = ivSearchInputEnd;
        this.tvSearchCancel = tvSearchCancel;
        this.vp2SearchResult = vp2SearchResult;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false, so the view gets no layout params from a parent and is not
     * attached.
     */
    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivitySearchBinding bind(View view) {
        // A root that is not a LinearLayout throws ClassCastException. Missing ids give null
        // fields, and the null search field is then stored under both names.
        return new ActivitySearchBinding((LinearLayout) view,
                view.findViewById(R.id.et_search_input),
                view.findViewById(R.id.iv_search_input_end),
                view.findViewById(R.id.tv_search_cancel),
                view.findViewById(R.id.vp2_search_result));
    }
}
