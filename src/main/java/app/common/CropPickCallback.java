/*
 * Receives a list of picked image URIs and starts a UCrop crop of the first one. The result is
 * written as a timestamped CROP_ JPEG in a directory taken from DirectoryUtils. UCrop is started
 * from the stored activity, which gets the crop back as an activity result.
 */
package app.common;

import android.net.Uri;

import app.dispatch.ComponentActivity;
import collections.CollectionUtils2;
import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity;
import com.yalantis.ucrop.UCrop;
import files.DirectoryUtils;
import files.FileNames;
import kotlin.jvm.functions.Function1;
import java.io.File;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CropPickCallback extends Lambda implements Function1 {
    public final ComponentActivity activity;

    public CropPickCallback(GalsaLixActivity galsaLixActivity) {
        super(1);
        this.activity = galsaLixActivity;
    }

    @Override
    public final Object invoke(Object list) {
        List it = (List) list;
        Intrinsics.checkNotNullParameter(it, "it");
        // When no URI comes back, no crop is started and the callback just returns Unit.
        Uri uri = (Uri) CollectionUtils2.first(it);
        if (uri != null) {
            ComponentActivity componentActivity = this.activity;
            String str = FileNames.timestamped("CROP_") + ".jpg";
            // The crop is fixed at a 1:1 ratio, and the output is capped at 1080 by 1080 pixels.
            UCrop.of(uri, Uri.fromFile(new File(new File(DirectoryUtils.getDir(componentActivity, 1)).getAbsolutePath(), str))).withAspectRatio(1.0f, 1.0f).withMaxResultSize(1080, 1080).start(componentActivity);
        }
        return Unit.INSTANCE;
    }
}
