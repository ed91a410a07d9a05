/*
 * Result callback for the name update launched by NameInputConfirmAction. It first hides the
 * loading indicator, then posts Unit on the LiveEventBus channel "updateUserInfo", but only when
 * the returned UserInfo has a non-empty name.
 */
package app.settings.ui;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.valrovik.wikimbti.data.model.UserInfo;
import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import app.common.ActivityBindingDelegates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserInfoUpdateAction extends Lambda implements Function1 {

    public final SettingsActivity activity;

    public UserInfoUpdateAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        ActivityBindingDelegates.dismissLoading(this.activity);
        String name = userInfo != null ? userInfo.getName() : null;
        // A null result, or a null or empty name, counts as empty and posts nothing, so listeners
        // see no refresh for such results.
        boolean isEmpty = true;
        if (name != null && name.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            LiveEventBus.get("updateUserInfo").post(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
