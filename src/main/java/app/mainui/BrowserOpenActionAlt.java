/*
 * Holds the url and row holder given at construction. When invoked with no arguments, it opens
 * that url in the browser container page and passes the Browser_fra fragment tag alongside it.
 */
package app.mainui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.therouter.router.Navigator;

// Opens a bound url inside the BrowserContainer page via Navigator.
public final class BrowserOpenActionAlt extends Lambda implements Function0 {
    public final String url;
    public final BindingViewHolder viewHolder;

    public BrowserOpenActionAlt(String str, BindingViewHolder itemViewHolder) {
        super(0);
        this.url = str;
        this.viewHolder = itemViewHolder;
    }

    @Override
    public final Object invoke() {
        String str = this.url;
        BindingViewHolder itemViewHolder = this.viewHolder;
        Navigator routeRequest = new Navigator("/browser/BrowserContainer");
        routeRequest.getExtras().putString("targetUrl", str);
        routeRequest.getExtras().putString("targetFragmentTag", "/browser/Browser_fra");
        routeRequest.navigation(itemViewHolder.getContext());
        // The callback always returns Unit.INSTANCE, because Function0 must return an object even
        // though this one only navigates.
        return Unit.INSTANCE;
    }
}
