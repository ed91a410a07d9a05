/*
 * View binding for activity_note_edit, which exposes only the toolbar. bind finds it by id under
 * the root LinearLayout, and both inflate overloads end in bind.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiToolbar;

/**
 * Binding of activity_note_edit.
 */
public final class ActivityNoteEditBinding implements ViewBinding {
    private final LinearLayout root;
    public final WikiMbtiToolbar toolbar;

    public ActivityNoteEditBinding(LinearLayout root, WikiMbtiToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityNoteEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so that parent only supplies layout params. The view is added to parent
     * afterwards when attachToParent is true, and that requires a non-null parent.
     */
    public static ActivityNoteEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_note_edit, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivityNoteEditBinding bind(View view) {
        // A root of another class throws ClassCastException. A layout without the toolbar id gives
        // a null toolbar.
        return new ActivityNoteEditBinding((LinearLayout) view,
                view.findViewById(R.id.toolbar));
    }
}
