/*
 * Click listener whose kind selects one of five actions on the single target object. Kind 1 opens
 * the category route from a fragment, kind 2 opens a route for a detail screen's profile, and kind
 * 3 opens a browser container on a debug or release page. Kind 4 clears a search field, and any
 * other kind cancels an input dialog. The target's runtime type must match the branch its kind
 * selects, or the cast throws ClassCastException.
 */
package app.textfield;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.valrovik.wikimbti.mvvm.category.CategoryLibraryFragment;
import com.valrovik.wikimbti.mvvm.detail.DetailActivity;
import com.valrovik.wikimbti.mvvm.search.SearchActivity;

import com.drake.brv.BindingAdapter;
import app.common.InputDialog;

import app.manager.net.DebugConfig;
import com.therouter.router.Navigator;
import com.valrovik.wikimbti.databinding.ActivitySearchBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FriendArchiveClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FriendArchiveClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                CategoryLibraryFragment categoryLibraryFragment = (CategoryLibraryFragment) obj;
                int categoryFlag = CategoryLibraryFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(categoryLibraryFragment, "this$0");
                // getContext returns null once the fragment is detached.
                new Navigator("/category/GalsaLixCategory").navigation(categoryLibraryFragment.getContext());
                return;
            case 2:
                DetailActivity detailActivity = (DetailActivity) obj;
                int detailFlag = DetailActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Navigator routeRequest = new Navigator("/lannovo/LannoVo");
                // The extras carry a fragment tag and the activity's profileId, both read at click
                // time.
                routeRequest.getExtras().putString("targetFragmentTag", "PersonalMbtiFragment");
                routeRequest.getExtras().putString("id", detailActivity.profileId);
                routeRequest.navigation(detailActivity);
                return;
            case 3:
                BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(itemViewHolder, "$this_refreshFriendsView");
                // The page address depends on DebugConfig's debug mode at the moment of the click,
                // not when the listener was created.
                String str = DebugConfig.INSTANCE.isDebugMode() ? "https://match.example/ipaAndroidTest/#/pages/selectPerson/index" : "https://match.example/ipaAndroid/#/pages/selectPerson/index";
                Navigator routeRequest2 = new Navigator("/browser/BrowserContainer");
                routeRequest2.getExtras().putString("targetUrl", str);
                routeRequest2.getExtras().putString("targetFragmentTag", "/browser/Browser_fra");
                // The holder's context is used to start the route.
                routeRequest2.navigation(itemViewHolder.getContext());
                return;
            case 4:
                ActivitySearchBinding searchViewHolder = (ActivitySearchBinding) obj;
                int searchIndex = SearchActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(searchViewHolder, "$this_run");
                // Clearing the Editable in place empties the field without replacing its text
                // object.
                searchViewHolder.searchInput.getEditableText().clear();
                return;
            default:
                // Any kind not matched above, including 0, lands here.
                InputDialog inputDialog = (InputDialog) obj;
                int dialogFlags = InputDialog.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(inputDialog, "this$0");
                Function0<Unit> cancelListener = inputDialog.cancelListener;
                // The cancel callback is optional and runs before dismiss, so it runs while the
                // dialog is still showing.
                if (cancelListener != null) {
                    cancelListener.invoke();
                }
                inputDialog.dismiss();
                return;
        }
    }
}
