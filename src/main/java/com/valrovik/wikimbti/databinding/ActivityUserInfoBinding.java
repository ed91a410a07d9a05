/*
 * Inflates or wraps the activity_user_info layout and keeps typed references to its root
 * LinearLayout and five child views. Both inflate overloads end in bind, which finds each view by
 * id once, so callers read these fields instead of searching the tree again.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;

/**
 * Binding of activity_user_info.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
    private final LinearLayout root;
    public final LinearLayout llName;
    public final TextView tvName;
    public final LinearLayout llMbti;
    public final TextView tvMbti;
    public final MaterialButton btLogout;

    public ActivityUserInfoBinding(LinearLayout root, LinearLayout llName, TextView tvName, LinearLayout llMbti, TextView tvMbti, MaterialButton btLogout) {
        this.root = root;
        this.llName = llName;
        this.tvName = tvName;
        this.llMbti = llMbti;
        this.tvMbti = tvMbti;
        this.btLogout = btLogout;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root parent's layout params
        // without adding it. The view is added only when attachToParent is true, and then a null
        // parent throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_user_info, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivityUserInfoBinding bind(View view) {
        // llName and llMbti share a type, as do tvName and tvMbti, so swapped ids would still
        // compile; the ids must follow the constructor's order.
        return new ActivityUserInfoBinding((LinearLayout) view,
                view.findViewById(R.id.ll_name),
                view.findViewById(R.id.tv_name),
                view.findViewById(R.id.ll_mbti),
                view.findViewById(R.id.tv_mbti),
                view.findViewById(R.id.bt_logout));
    }
}
