/*
 * Starts account deletion from the settings screen. It shows a loading indicator with a deletion
 * message and launches a DeleteAccountTask through TaskRunner. The task is handed a
 * DismissSettingsAction, so the activity finishes once the task invokes it. The loading indicator
 * is dismissed as soon as the launch call returns.
 */
package app.settings.ui;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import app.manager.net.AccountManager;
import app.manager.net.DeleteAccountTask;
import app.common.ActivityBindingDelegates;
import app.common.StringResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import task.TaskRunner;

public final class DeleteAccountAction extends Lambda implements Function0 {

    public final SettingsActivity activity;

    public DeleteAccountAction(SettingsActivity settingsActivity) {
        super(0);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        String message = StringResolver.getString(R.string.account_cancellation_in_progress);
        SettingsActivity settingsActivity = this.activity;
        ActivityBindingDelegates.showLoading$default(settingsActivity, message, 2);
        AccountManager accountManager = AccountManager.INSTANCE;
        DismissSettingsAction dismissSettingsAction = new DismissSettingsAction(settingsActivity);
        accountManager.getClass();
        TaskRunner.launch(new DeleteAccountTask(dismissSettingsAction));
        ActivityBindingDelegates.dismissLoading(settingsActivity);
        return Unit.INSTANCE;
    }
}
