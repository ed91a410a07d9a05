/*
 * View binding for activity_detail, whose top view is itself the SmartRefreshLayout. bind passes
 * the root as both root and srlDetailContent, and the constructor copies it again into
 * refreshLayout and rootView, so those four fields hold one view. The vote section gets its own
 * nested IncludeVoteBinding, built from the vote_layout view. The other fields are views found by
 * id under the root.
 */
package com.valrovik.wikimbti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiEightDimensionView;

/**
 * Binding of activity_detail.
 */
public final class ActivityDetailBinding implements ViewBinding {
    private final SmartRefreshLayout root;
    public final SmartRefreshLayout srlDetailContent;
    /** The same views under the names that the detail binder uses. */
    public final SmartRefreshLayout refreshLayout;
    /**
     * The same root object as root, typed only as View.
     */
    public final View rootView;
    public final ShapeableImageView ivDetailAvatar;
    public final TextView tvDetailName;
    public final TextView tvDetailProfileName;
    public final TextView tvDetailTypeName;
    public final TextView tvDetailTypeNumberName;
    public final RecyclerView rvDetailSubcategory;
    /**
     * Nested binding over the included vote section, so its children are reached through it rather
     * than through this class.
     */
    public final databinding.IncludeVoteBinding voteLayout;
    public final WikiMbtiEightDimensionView eightDimensionView;
    public final TextView tvDescription;
    public final TextView tvSourceOfCreation;
    public final RecyclerView rvDetailRelatedProfile;

    /**
     * Only stores what it is given. srlDetailContent is stored a second time as refreshLayout, and
     * root as rootView.
     */
    public ActivityDetailBinding(SmartRefreshLayout root, SmartRefreshLayout srlDetailContent, ShapeableImageView ivDetailAvatar, TextView tvDetailName, TextView tvDetailProfileName, TextView tvDetailTypeName, TextView tvDetailTypeNumberName, RecyclerView rvDetailSubcategory, databinding.IncludeVoteBinding voteLayout, WikiMbtiEightDimensionView eightDimensionView, TextView tvDescription, TextView tvSourceOfCreation, RecyclerView rvDetailRelatedProfile) {
        this.root = root;
        this.srlDetailContent = srlDetailContent;
        this.refreshLayout = srlDetailContent;
        this.rootView = root;
        this.ivDetailAvatar = ivDetailAvatar;
        this.tvDetailName = tvDetailName;
        this.tvDetailProfileName = tvDetailProfileName;
        this.tvDetailTypeName = tvDetailTypeName;
        this.tvDetailTypeNumberName = tvDetailTypeNumberName;
        this.rvDetailSubcategory = rvDetailSubcategory;
        this.voteLayout = voteLayout;
        this.eightDimensionView = eightDimensionView;
        this.tvDescription = tvDescription;
        this.tvSourceOfCreation = tvSourceOfCreation;
        this.rvDetailRelatedProfile = rvDetailRelatedProfile;
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return root;
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        // Passes no parent and false, so the view gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_detail, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ActivityDetailBinding bind(View view) {
        // The root is cast twice, for root and for srlDetailContent, and a top view of any other
        // type throws ClassCastException. IncludeVoteBinding.bind receives whatever view is found
        // under the id vote_layout.
        return new ActivityDetailBinding((SmartRefreshLayout) view,
                (SmartRefreshLayout) view,
                view.findViewById(R.id.iv_detail_avatar),
                view.findViewById(R.id.tv_detail_name),
                view.findViewById(R.id.tv_detail_profile_name),
                view.findViewById(R.id.tv_detail_type_name),
                view.findViewById(R.id.tv_detail_type_number_name),
                view.findViewById(R.id.rv_detail_subcategory),
                databinding.IncludeVoteBinding.bind(view.findViewById(R.id.vote_layout)),
                view.findViewById(R.id.eight_dimension_view),
                view.findViewById(R.id.tv_description),
                view.findViewById(R.id.tv_source_of_creation),
                view.findViewById(R.id.rv_detail_related_profile));
    }
}
