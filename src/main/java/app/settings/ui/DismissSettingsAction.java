/*
 * Function0 callback that finishes the settings activity; DeleteAccountAction hands it to
 * DeleteAccountTask, so the screen closes when the task invokes it.
 */
package app.settings.ui;

import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissSettingsAction extends Lambda implements Function0 {

    public final SettingsActivity activity;

    public DismissSettingsAction(SettingsActivity settingsActivity) {
        super(0);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
