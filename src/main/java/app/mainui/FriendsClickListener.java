/*
 * One click listener class serving three buttons, with actionId selecting the branch. Each branch
 * takes the context from the stored view holder and hands an action to AccountManager.requireLogin
 * instead of running it directly. Action 0 passes a FriendsAction built on the holder, 1 passes
 * the shared FriendsCreateAction, and every other value passes an EightDimensionAction built on
 * the holder.
 */
package app.mainui;

import com.drake.brv.BindingAdapter;

import android.content.Context;
import android.view.View;

import app.manager.net.AccountManager;
import kotlin.jvm.internal.Intrinsics;

public final class FriendsClickListener implements View.OnClickListener {
    public final int actionId;
    public final BindingAdapter.BindingViewHolder holder;

    /**
     * Argument order is holder, then action id; both are fixed for the lifetime of the listener.
     */
    public FriendsClickListener(BindingAdapter.BindingViewHolder itemViewHolder, int i) {
        this.actionId = i;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        BindingAdapter.BindingViewHolder itemViewHolder = this.holder;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(itemViewHolder, "$this_refreshFriendsView");
                AccountManager accountManager = AccountManager.INSTANCE;
                Context context = itemViewHolder.getContext();
                FriendsAction friendsAction = new FriendsAction(itemViewHolder);
                accountManager.requireLogin(context, friendsAction);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(itemViewHolder, "$this_refreshFriendsView");
                AccountManager accountManager2 = AccountManager.INSTANCE;
                Context context2 = itemViewHolder.getContext();
                FriendsCreateAction friendsCreateAction = FriendsCreateAction.INSTANCE;
                accountManager2.requireLogin(context2, friendsCreateAction);
                return;
            // Any id other than 0 or 1 lands here, so an unexpected id opens the eight-dimension
            // action rather than doing nothing.
            default:
                Intrinsics.checkNotNullParameter(itemViewHolder, "$this_refreshEightDimensionTypeView");
                AccountManager accountManager3 = AccountManager.INSTANCE;
                Context context3 = itemViewHolder.getContext();
                EightDimensionAction eightDimensionAction = new EightDimensionAction(itemViewHolder);
                accountManager3.requireLogin(context3, eightDimensionAction);
                return;
        }
    }
}
