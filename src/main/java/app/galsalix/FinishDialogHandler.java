/*
 * Shows a success tip dialog with the finish message, then after 1500 ms dismisses it and closes
 * the activity. The delay lets the user read the tip before the screen goes away.
 */
package app.galsalix;

import android.app.Dialog;


import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity;

import kotlin.Unit;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishDialogHandler extends Lambda implements Function1 {

    public final GalsaLixActivity activity;

    public FinishDialogHandler(GalsaLixActivity galsaLixActivity) {
        super(1);
        this.activity = galsaLixActivity;
    }

    @Override
    public final Object invoke(Object finished) {
        Boolean result = (Boolean) finished;
        GalsaLixActivity galsaLixActivity = this.activity;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(galsaLixActivity).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(galsaLixActivity.getString(R.string.self_create_finish));
        Dialog dialog = builder.create(true);
        dialog.show();
        // The dismiss runs before finish so the dialog is not left attached to a finishing
        // activity.
        galsaLixActivity.postDelayed(() -> { dialog.dismiss(); galsaLixActivity.finish(); }, 1500L);
        return Unit.INSTANCE;
    }

}
