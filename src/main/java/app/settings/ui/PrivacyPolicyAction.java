/*
 * Opens the privacy policy in a browser bottom sheet. The router builds the fragment registered at
 * "/common/CommonBrowser_bottomSheet", with the page address in targetUrl. The fragment is shown
 * on the activity's support FragmentManager under a fixed tag. The row index argument is cast and
 * ignored.
 */
package app.settings.ui;

import androidx.fragment.app.FragmentManager;

import com.valrovik.wikimbti.mvvm.base.BaseBottomSheetDialogFragment;
import com.valrovik.wikimbti.mvvm.common.CommonBrowserBottomSheetDialog;
import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.therouter.router.Navigator;

public final class PrivacyPolicyAction extends Lambda implements Function1 {

    public final SettingsActivity activity;

    public PrivacyPolicyAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        Navigator routeRequest = new Navigator("/common/CommonBrowser_bottomSheet");
        routeRequest.getExtras().putString("targetUrl", "https://www.appsite.example/private.html");
        // The cast expects the route to yield a CommonBrowserBottomSheetDialog; another fragment
        // type throws ClassCastException, while a null result skips showing.
        BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = (CommonBrowserBottomSheetDialog) routeRequest.createFragment();
        if (baseBottomSheetDialogFragment != null) {
            SettingsActivity settingsActivity = this.activity;
            FragmentManager supportFragmentManager = settingsActivity.getSupportFragmentManager();
            baseBottomSheetDialogFragment.showSafely(supportFragmentManager, "CommonBrowserBottomSheetDialog");
        }
        return Unit.INSTANCE;
    }
}
