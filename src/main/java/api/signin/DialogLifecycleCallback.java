/*
 * Lifecycle callback that also listens for dialog cancellation; subclasses supply showError, which
 * takes a ConnectionResult and an integer, plus the onCancel handler.
 */
package api.signin;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import connection.ConnectionResult;

public abstract class DialogLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public abstract void showError(ConnectionResult result, int i);
}
