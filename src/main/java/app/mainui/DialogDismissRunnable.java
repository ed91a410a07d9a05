/*
 * Runnable carrying a dialog and a mode, built to be posted for later execution; its only work is
 * dismissing that dialog.
 */
package app.mainui;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Dismisses a dialog when run; mode 0 tolerates a null dialog.
 */
public final class DialogDismissRunnable implements Runnable {
    public final int mode;
    public final QMUITipDialog dialog;

    public DialogDismissRunnable(QMUITipDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        QMUITipDialog baseDialog = this.dialog;
        // Mode 0 skips a null dialog; any other mode calls dismiss() directly, so callers using
        // another mode must pass a non-null dialog.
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
