/*
 * Carries the callback that receives the Uri list built by PictureSelectCallback once the user
 * finishes picking media.
 */
package app.manager.net;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.List;

import app.common.CropPickCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PictureSelectRequest {

    public final Function1<List<? extends Uri>, Unit> callback;

    public PictureSelectRequest(WeakReference weakReference, CropPickCallback cropPickCallback) {
        this.callback = cropPickCallback;
    }
}
