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
 * Binding of activity_settings.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    private final LinearLayout root;
    public final WikiMbtiToolbar toolbar;
    public final RecyclerView rvSettingsContainer;

    public ActivitySettingsBinding(LinearLayout root, WikiMbtiToolbar toolbar, RecyclerView rvSettingsContainer) {
        this.root = root;
        this.toolbar = toolbar;
        this.rvSettingsContainer = rvSettingsContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivitySettingsBinding bind(View view) {
        return new ActivitySettingsBinding((LinearLayout) view,
                view.findViewById(R.id.toolbar),
                view.findViewById(R.id.rv_settings_container));
    }
}
