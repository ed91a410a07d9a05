/*
 * Background-state listener that forwards each change to the ApiManager's handler as a message
 * with what 1 carrying the new state as a Boolean, so it is processed on that handler's thread.
 */
package api.signin;

import android.os.Handler;

public final class HandlerListener implements BackgroundMonitor.Listener {
    public final ApiManager client;

    public HandlerListener(ApiManager apiManager) {
        this.client = apiManager;
    }

    @Override
    public final void onStateChanged(boolean z) {
        Handler handler = this.client.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}
