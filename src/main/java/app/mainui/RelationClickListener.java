/*
 * A click listener for profile rows whose constructor int picks the action: 0 opens search, 1
 * opens a web page in the browser container, and any other value asks AccountManager for a login.
 * Each action starts from the holder's context.
 */
package app.mainui;

import android.view.View;

import com.valrovik.wikimbti.data.model.UserInfo;

import appdata.AppDataKt;
import app.manager.net.AccountManager;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.therouter.router.Navigator;

public final class RelationClickListener implements View.OnClickListener {
    public final int position;
    public final BindingViewHolder viewHolder;

    public RelationClickListener(BindingViewHolder itemViewHolder, int i) {
        this.position = i;
        viewHolder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        BindingViewHolder viewHolder = this.viewHolder;
        switch (position) {
            case 0:
                Intrinsics.checkNotNullParameter(viewHolder, "$this_refreshSameMbtiPersonView");
                Navigator routeRequest = new Navigator("/search/Search");
                // The cached user info is read at click time. When none is cached, a fresh
                // UserInfo is used instead, so getMbti is still called on an object and its result
                // goes out as the description extra.
                UserInfo userInfo = AppDataKt.userInfo;
                if (userInfo == null) {
                    userInfo = new UserInfo();
                }
                String mbti = userInfo.getMbti();
                routeRequest.getExtras().putString("description", mbti);
                routeRequest.navigation(viewHolder.getContext());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(viewHolder, "$this_refreshRelationAndAiAndEightTypeView");
                Navigator routeRequest2 = new Navigator("/browser/BrowserContainer");
                // This url is fixed and, unlike the one in DiscoverBrowserClickListener, does not
                // depend on debug mode.
                routeRequest2.getExtras().putString("targetUrl", "https://match.app.example/jobAndroid/#/pages/home/index");
                routeRequest2.getExtras().putString("targetFragmentTag", "/browser/Browser_fra");
                routeRequest2.navigation(viewHolder.getContext());
                return;
            default:
                Intrinsics.checkNotNullParameter(viewHolder, "$this_refreshMoodView");
                // Passes NoOpUnitCallback.INSTANCE, so this click triggers no follow-up action of
                // its own.
                AccountManager.INSTANCE.requireLogin(viewHolder.getContext(), NoOpUnitCallback.INSTANCE);
                return;
        }
    }
}
