/*
 * Runs when logout is confirmed: it logs out through AccountManager, passing null, then finishes
 * the settings activity, so the screen closes after the logout call returns.
 */
package app.settings.ui;

import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import app.manager.net.AccountManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogoutConfirmAction extends Lambda implements Function0 {
    public final SettingsActivity activity;

    public LogoutConfirmAction(SettingsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        AccountManager.INSTANCE.logout(null);
        activity.finish();
        return Unit.INSTANCE;
    }
}
