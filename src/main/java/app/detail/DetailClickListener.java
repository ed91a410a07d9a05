/*
 * A single click listener serves several unrelated actions. The action code picks the branch, and
 * target and payload are cast to the types that branch expects, so a mismatched pairing throws
 * ClassCastException on click. Codes 0 to 3 open a name-editing dialog, pass a browser-open action
 * through the login check, or navigate to the browser container with an item's URL. Any other code
 * calls a function with the first list element.
 */
package app.detail;

import com.drake.brv.BindingAdapter;

import android.view.View;

import com.valrovik.wikimbti.data.model.Detail;
import com.valrovik.wikimbti.mvvm.detail.DetailActivity;

import app.mainui.BrowserOpenActionAlt;
import app.mainui.ContactStarItem;
import app.mainui.EmoItem;
import app.manager.net.AccountManager;
import com.therouter.router.Navigator;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DetailClickListener implements View.OnClickListener {
    /**
     * target and payload have no fixed type. For example, action 0 expects a DetailActivity and a
     * Detail, while actions 2 and 3 expect an item and a BindingViewHolder.
     */
    public final int action;
    public final Object target;
    public final Object payload;

    public DetailClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // The dialog is set non-cancelable and full screen, with a title and a cancel button.
            // A confirmed entry goes to SubmitNameListener together with the activity and the
            // detail.
            case 0: {
                DetailActivity detailActivity = (DetailActivity) target;
                Detail detail = (Detail) payload;
                popup.DialogStyle dialogConfig = new popup.DialogStyle();
                dialogConfig.cancelable = Boolean.FALSE;
                dialogConfig.fullScreen = true;
                dialogConfig.showTitle = Boolean.TRUE;
                dialogConfig.showCancel = true;
                SubmitNameListener confirmListener = new SubmitNameListener(detailActivity, detail);
                app.ui.input.TextInputDialog inputDialog = new app.ui.input.TextInputDialog(detailActivity);
                inputDialog.title = "名字";
                // With no content and an empty hint, the input starts blank.
                inputDialog.content = null;
                inputDialog.hint = "";
                inputDialog.cancelCallback = null;
                inputDialog.callback = confirmListener;
                inputDialog.dialogStyle = dialogConfig;
                inputDialog.show();
                return;
            }
            // The string payload and the holder are wrapped in BrowserOpenActionAlt and handed to
            // requireLogin with the holder's context.
            case 1: {
                BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) target;
                String str = (String) payload;
                AccountManager accountManager = AccountManager.INSTANCE;
                BrowserOpenActionAlt openAction = new BrowserOpenActionAlt(str, itemViewHolder);
                accountManager.requireLogin(itemViewHolder.getContext(), openAction);
                return;
            }
            case 2: {
                ContactStarItem starItem = (ContactStarItem) target;
                BindingAdapter.BindingViewHolder itemViewHolder2 = (BindingAdapter.BindingViewHolder) payload;
                // The route's extras carry the star item's URL and the browser fragment tag.
                // Navigation starts from the holder's context.
                Navigator routeRequest = new Navigator("/browser/BrowserContainer");
                routeRequest.getExtras().putString("targetUrl", starItem.url);
                routeRequest.getExtras().putString("targetFragmentTag", "/browser/Browser_fra");
                routeRequest.navigation(itemViewHolder2.getContext());
                return;
            }
            case 3: {
                EmoItem emoItem = (EmoItem) target;
                BindingAdapter.BindingViewHolder itemViewHolder3 = (BindingAdapter.BindingViewHolder) payload;
                Navigator routeRequest2 = new Navigator("/browser/BrowserContainer");
                // A null emoItem puts a null targetUrl in the extras instead of throwing.
                String str2 = null;
                if (emoItem != null) {
                    str2 = emoItem.url;
                }
                routeRequest2.getExtras().putString("targetUrl", str2);
                routeRequest2.getExtras().putString("targetFragmentTag", "/browser/Browser_fra");
                routeRequest2.navigation(itemViewHolder3.getContext());
                return;
            }
            // A null function is ignored. getOrNull passes null when the list is empty.
            default: {
                Function1 function1 = (Function1) target;
                List list = (List) payload;
                if (function1 != null) {
                    function1.invoke(kotlin.collections.CollectionsKt.getOrNull(list, 0));
                    return;
                }
                return;
            }
        }
    }
}
