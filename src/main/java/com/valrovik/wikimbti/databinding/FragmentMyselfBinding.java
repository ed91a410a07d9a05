/*
 * Inflates or wraps fragment_myself and keeps its root LinearLayout, another LinearLayout, a
 * TextView and a RecyclerView, each found once by id.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valrovik.wikimbti.R;

/**
 * Binding of fragment_myself.
 */
public final class FragmentMyselfBinding implements ViewBinding {
    private final LinearLayout root;
    public final LinearLayout llPersonalityTypeInterpretation;
    public final TextView tvMyselfUserMbti;
    public final RecyclerView rvMyselfMainContainer;

    /**
     * The constructor is private, so instances come only from bind, called directly or through
     * either inflate overload.
     */
    private FragmentMyselfBinding(LinearLayout root, LinearLayout llPersonalityTypeInterpretation, TextView tvMyselfUserMbti, RecyclerView rvMyselfMainContainer) {
        this.root = root;
        this.llPersonalityTypeInterpretation = llPersonalityTypeInterpretation;
        this.tvMyselfUserMbti = tvMyselfUserMbti;
        this.rvMyselfMainContainer = rvMyselfMainContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentMyselfBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's own layout_ attributes from the XML are dropped, because
        // LayoutInflater has no parent to build params from.
        return inflate(inflater, null, false);
    }

    public static FragmentMyselfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_myself, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentMyselfBinding bind(View view) {
        // An id absent from the layout yields a null field, since findViewById returns null. The
        // cast throws if the root is not a LinearLayout.
        return new FragmentMyselfBinding((LinearLayout) view,
                view.findViewById(R.id.ll_personality_type_interpretation),
                view.findViewById(R.id.tv_myself_user_mbti),
                view.findViewById(R.id.rv_myself_main_container));
    }
}
