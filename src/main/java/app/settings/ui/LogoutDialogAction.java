/*
 * Click callback that ignores its index and shows a logout dialog: the title is the logout_confirm
 * string, there is no message, and the button label is the logout string. Confirming runs a
 * LogoutConfirmAction on the same activity.
 */
package app.settings.ui;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import helper.ResponseHelperKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutDialogAction extends Lambda implements Function1 {
    public final SettingsActivity activity;

    public LogoutDialogAction(SettingsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object index) {
        ((Number) index).intValue();
        SettingsActivity settingsActivity = activity;
        String string = settingsActivity.getString(R.string.logout_confirm);
        // getString is a platform call, so the Kotlin non-null check guards the string before
        // showDialog receives it.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ResponseHelperKt.showDialog(settingsActivity, string, null, settingsActivity.getString(R.string.logout), new LogoutConfirmAction(settingsActivity), null, 486);
        return Unit.INSTANCE;
    }
}
