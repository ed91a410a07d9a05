/*
 * Handles the logout row. The clicked index is cast and discarded, then AccountManager.logout is
 * called with a CloseSettingsAction, so the settings activity closes only when logout invokes that
 * callback.
 */
package app.settings.ui;

import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import app.manager.net.AccountManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoutAction extends Lambda implements Function1 {

    public final SettingsActivity activity;

    public LogoutAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        AccountManager accountManager = AccountManager.INSTANCE;
        SettingsActivity settingsActivity = this.activity;
        accountManager.logout(new CloseSettingsAction(settingsActivity));
        return Unit.INSTANCE;
    }
}
