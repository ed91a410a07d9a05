/*
 * Opens the rename dialog from a settings row click. The row index passed to invoke is ignored. An
 * InputDialog is built with localized title, cancel and confirm labels and a style that opens the
 * keyboard automatically. Text confirmed in the dialog goes to NameInputConfirmAction, which
 * starts the name update.
 */
package app.settings.ui;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.setting.SettingsActivity;

import app.common.InputDialog;
import app.common.StringResolver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import popup.DialogStyle;

public final class ChangeNameAction extends Lambda implements Function1 {

    public final SettingsActivity activity;

    public ChangeNameAction(SettingsActivity settingsActivity) {
        super(1);
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        String title = StringResolver.getString(R.string.change_name);
        SettingsActivity settingsActivity = this.activity;
        NameInputConfirmAction nameInputConfirmAction = new NameInputConfirmAction(settingsActivity);
        String cancelText = settingsActivity.getString(R.string.cancel);
        String confirmText = settingsActivity.getString(R.string.confirm);
        DialogStyle dialogStyle = new DialogStyle();
        dialogStyle.autoOpenKeyboard = true;
        InputDialog inputDialog = new InputDialog(settingsActivity);
        inputDialog.setTitle(title);
        inputDialog.setCancelBtnText(cancelText);
        inputDialog.setConfirmBtnText(confirmText);
        inputDialog.setHideCancel(false);
        inputDialog.setConfirmListenerWhenInput(nameInputConfirmAction);
        inputDialog.setCancelListener(null);
        inputDialog.setMPopupWidth(0);
        inputDialog.setMPopupHeight(0);
        inputDialog.setInputMode(true);
        // The style is assigned before showPopup, so the keyboard flag is already set when the
        // popup opens.
        inputDialog.dialogStyle = dialogStyle;
        inputDialog.showPopup();
        return Unit.INSTANCE;
    }
}
