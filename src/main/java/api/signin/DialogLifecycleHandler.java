/*
 * Final DialogLifecycleCallback that implements both showError and the dialog onCancel hook.
 */
package api.signin;

import android.content.DialogInterface;

import connection.ConnectionResult;

public final class DialogLifecycleHandler extends DialogLifecycleCallback {
    @Override
    public final void showError(ConnectionResult result, int i) {
        throw null;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        throw null;
    }
}
