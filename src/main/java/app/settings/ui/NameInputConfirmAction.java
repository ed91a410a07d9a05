/*
 * Receives the text confirmed in the rename dialog. For a logged-in user it launches
 * PostUserNameCoroutine with that text and passes UserInfoUpdateAction as the result callback,
 * which hides the loading indicator once it is invoked.
 */
package app.settings.ui;

import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import app.manager.net.AccountManager;
import app.manager.net.PostUserNameCoroutine;
import app.common.ActivityBindingDelegates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import task.TaskRunner;

public final class NameInputConfirmAction extends Lambda implements Function1 {

    public final SettingsActivity activity;

    public NameInputConfirmAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        SettingsActivity settingsActivity = this.activity;
        // Loading is shown before any check. For null text or a logged-out user this path starts
        // no task, so it is hidden here.
        ActivityBindingDelegates.showLoading$default(settingsActivity, null, 3);
        if (str != null) {
            UserInfoUpdateAction userInfoUpdateAction = new UserInfoUpdateAction(settingsActivity);
            if (AccountManager.INSTANCE.isLoggedIn()) {
                // Returns without dismissing, so the loading indicator stays up until
                // UserInfoUpdateAction handles the coroutine's result.
                TaskRunner.launch(new PostUserNameCoroutine(userInfoUpdateAction, str));
                return Unit.INSTANCE;
            }
        }
        ActivityBindingDelegates.dismissLoading(settingsActivity);
        return Unit.INSTANCE;
    }
}
