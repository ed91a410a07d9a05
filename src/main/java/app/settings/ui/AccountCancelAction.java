/*
 * Callback with one argument that ignores its integer argument and opens a confirmation dialog
 * with the account-cancellation title and message. Confirming runs a DeleteAccountAction bound to
 * the same settings activity.
 */
package app.settings.ui;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import helper.ResponseHelperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.common.StringResolver;

public final class AccountCancelAction extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public AccountCancelAction(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object index) {
        ((Number) index).intValue();
        SettingsActivity settingsActivity = activity;
        // The title and message come from StringResolver, while LogoutDialogAction reads its
        // strings through the activity's getString.
        ResponseHelperKt.showDialog(settingsActivity, StringResolver.getString(R.string.account_cancellation), StringResolver.getString(R.string.account_cancellation_message), null, new DeleteAccountAction(settingsActivity), null, 492);
        return Unit.INSTANCE;
    }
}
