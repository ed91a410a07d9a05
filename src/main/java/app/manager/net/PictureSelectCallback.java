/*
 * Turns the media picked in the selector into a list of Uri values and hands it to the request's
 * callback.
 */
package app.manager.net;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.analytics.Analytics;
import app.util.EnvironmentUtils;
import entity.LocalMediaItem;
import kotlin.jvm.internal.Intrinsics;
import listener.PickResultCallback;

public final class PictureSelectCallback implements PickResultCallback<LocalMediaItem> {

    public final PictureSelectRequest request;

    public PictureSelectCallback(PictureSelectRequest pictureSelectRequest) {
        this.request = pictureSelectRequest;
    }

    @Override
    public final void onResult(ArrayList<LocalMediaItem> result) {
        Uri fromFile;
        List uris = new ArrayList();
        if (result != null) {
            Iterator<LocalMediaItem> it = result.iterator();
            while (it.hasNext()) {
                String path = it.next().path;
                if (Analytics.isUriString(path) || EnvironmentUtils.treatsPathsAsUris()) {
                    fromFile = Uri.parse(path);
                } else {
                    fromFile = Uri.fromFile(new File(path));
                }
                Intrinsics.checkNotNull(fromFile);
                uris.add(fromFile);
            }
        }
        // A null result still delivers an empty list.
        this.request.callback.invoke(uris);
    }

    /**
     * Cancelling delivers nothing to the request callback.
     */
    @Override
    public final void onCancel() {
    }
}
