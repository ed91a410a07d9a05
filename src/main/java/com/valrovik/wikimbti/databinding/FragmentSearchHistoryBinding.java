/*
 * Inflates or wraps fragment_search_history and keeps its root LinearLayout, an ImageView, a
 * StateLayout from the drake statelayout library and a RecyclerView, each found by id.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.drake.statelayout.StateLayout;
import com.valrovik.wikimbti.R;

/**
 * Binding of fragment_search_history.
 */
public final class FragmentSearchHistoryBinding implements ViewBinding {
    private final LinearLayout root;
    public final ImageView ivSearchHistoryDel;
    /**
     * Typed as StateLayout, so the layout's sl_main_container must be that class or a subclass, or
     * bind throws ClassCastException.
     */
    public final StateLayout slMainContainer;
    public final RecyclerView rvSearchResult;

    public FragmentSearchHistoryBinding(LinearLayout root, ImageView ivSearchHistoryDel, StateLayout slMainContainer, RecyclerView rvSearchResult) {
        this.root = root;
        this.ivSearchHistoryDel = ivSearchHistoryDel;
        this.slMainContainer = slMainContainer;
        this.rvSearchResult = rvSearchResult;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentSearchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies the root's layout params, and attaching is left to the flag.
        // attachToParent true with a null parent throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_search_history, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentSearchHistoryBinding bind(View view) {
        // Swapping two ids of different types still compiles, since findViewById infers its return
        // type, but it throws ClassCastException when bind runs.
        return new FragmentSearchHistoryBinding((LinearLayout) view,
                view.findViewById(R.id.iv_search_history_del),
                view.findViewById(R.id.sl_main_container),
                view.findViewById(R.id.rv_search_result));
    }
}
