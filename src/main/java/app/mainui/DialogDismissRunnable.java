package app.mainui;

import app.dialog.BaseDialog;
import app.dialog.CommonDialog;

/**
 * Dismisses a dialog when run; mode 0 tolerates a null dialog.
 */
public final class DialogDismissRunnable implements Runnable {
    public final int mode;
    public final CommonDialog dialog;

    public DialogDismissRunnable(CommonDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Mode 0 checks for null; any other mode assumes a dialog and throws if it is null.
        int mode = this.mode;
        BaseDialog baseDialog = this.dialog;
        switch (mode) {
            case 0:
                if (baseDialog != null) {
                    baseDialog.dismiss();
                }
                return;
            default:
                baseDialog.dismiss();
                return;
        }
    }
}
