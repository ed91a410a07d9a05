/*
 * Inflates or wraps activity_vote_detail and keeps its root LinearLayout, a toolbar and a
 * RecyclerView, each found by id in bind.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiToolbar;

/**
 * Binding of activity_vote_detail.
 */
public final class ActivityVoteDetailBinding implements ViewBinding {
    private final LinearLayout root;
    public final WikiMbtiToolbar toolbar;
    public final RecyclerView rvVoteDataContainer;

    public ActivityVoteDetailBinding(LinearLayout root, WikiMbtiToolbar toolbar, RecyclerView rvVoteDataContainer) {
        this.root = root;
        this.toolbar = toolbar;
        this.rvVoteDataContainer = rvVoteDataContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityVoteDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVoteDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and the view joins parent only through the addView
        // below. So inflate(inflater, parent, false) gives a view with parent's layout params that
        // is still detached.
        View view = inflater.inflate(R.layout.activity_vote_detail, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivityVoteDetailBinding bind(View view) {
        // findViewById searches the root and all its descendants, so an id reused inside a nested
        // layout returns whichever match the search reaches first.
        return new ActivityVoteDetailBinding((LinearLayout) view,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.rv_vote_data_container));
    }
}
