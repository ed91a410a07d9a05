/*
 * Inflates or wraps fragment_profile and keeps its FrameLayout root and a single RecyclerView,
 * found by id in bind.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valrovik.wikimbti.R;

/**
 * Binding of fragment_profile.
 */
public final class FragmentProfileBinding implements ViewBinding {
    private final FrameLayout root;
    public final RecyclerView rvProfileContainer;

    /**
     * Private, so an instance can only be built by bind, called directly or from either inflate
     * overload.
     */
    private FragmentProfileBinding(FrameLayout root, RecyclerView rvProfileContainer) {
        this.root = root;
        this.rvProfileContainer = rvProfileContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentProfileBinding bind(View view) {
        // The root must be a FrameLayout or the cast throws. If the tree has no
        // rv_profile_container view, rvProfileContainer is null.
        return new FragmentProfileBinding((FrameLayout) view,
                view.findViewById(R.id.rv_profile_container));
    }
}
