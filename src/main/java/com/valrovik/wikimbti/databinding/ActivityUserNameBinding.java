/*
 * Inflates or wraps the activity_user_name layout and holds its root LinearLayout, the toolbar and
 * the name field, each looked up once by bind.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiToolbar;

/**
 * Binding of activity_user_name.
 */
public final class ActivityUserNameBinding implements ViewBinding {
    private final LinearLayout root;
    public final WikiMbtiToolbar mbtiWikiToolbar;
    public final EditText etName;

    public ActivityUserNameBinding(LinearLayout root, WikiMbtiToolbar mbtiWikiToolbar, EditText etName) {
        this.root = root;
        this.mbtiWikiToolbar = mbtiWikiToolbar;
        this.etName = etName;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityUserNameBinding inflate(LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build layout params from, so the
        // root's layout_ attributes from the XML are not applied; use the three-argument form when
        // they matter.
        return inflate(inflater, null, false);
    }

    public static ActivityUserNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_user_name, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivityUserNameBinding bind(View view) {
        // The cast needs the layout's root to be a LinearLayout. An id missing from the layout
        // leaves its field null, since findViewById returns null.
        return new ActivityUserNameBinding((LinearLayout) view,
                view.findViewById(R.id.mbti_wiki_toolbar),
                view.findViewById(R.id.et_name));
    }
}
