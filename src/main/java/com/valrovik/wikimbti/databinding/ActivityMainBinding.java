/*
 * View binding for activity_main. bind finds the bottom tab bar and the page container by id under
 * the root ConstraintLayout and hands them to the private constructor, so instances come only from
 * inflate or bind.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;
import com.valrovik.wikimbti.R;

/**
 * Binding of activity_main: the page container over the bottom tab bar.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final QMUITabSegment2 tabLayoutMainBottomBar;
    public final ViewPager2 vp2MainContainer;

    /**
     * Private, so the three fields can only be filled from a view through bind.
     */
    private ActivityMainBinding(ConstraintLayout root, QMUITabSegment2 tabLayoutMainBottomBar, ViewPager2 vp2MainContainer) {
        this.root = root;
        this.tabLayoutMainBottomBar = tabLayoutMainBottomBar;
        this.vp2MainContainer = vp2MainContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // There is no parent overload here. The view is inflated with no parent and is returned
        // unattached.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View view) {
        return new ActivityMainBinding((ConstraintLayout) view,
                view.findViewById(R.id.tab_layout_main_bottom_bar), view.findViewById(R.id.vp2_main_container));
    }
}
