/*
 * Opens the picture selector screen with a result callback that feeds picked media back to a
 * PictureSelectRequest. It wraps the request in a PictureSelectCallback, stores that in the
 * selector's PickerConfig and starts PictureSelectorSupporterActivity from the activity held by
 * the selector. When u4_2.O() returns true nothing is started.
 */
package app.manager.net;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.valrovik.wikimbti.R;

import java.lang.ref.SoftReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import picker.PickerConfig;

public final class OpenPictureSelectorAction extends Lambda<Unit> implements Function0<Unit> {

    public final PictureSelectRequest request;

    public final c0_2 selector;

    public OpenPictureSelectorAction(PictureSelectRequest pictureSelectRequest, c0_2 selector) {
        super(0);
        this.request = pictureSelectRequest;
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.request.getClass();
        PictureSelectCallback pictureSelectCallback = new PictureSelectCallback(this.request);
        c0_2 selector = this.selector;
        selector.getClass();
        if (!u4_2.O()) {
            // The activity sits behind a SoftReference, so it may already be cleared; that case
            // throws NullPointerException rather than starting anything.
            Activity activity = (Activity) ((SoftReference) ((androidx.appcompat.widget.l_2) selector.b).h_3).get();
            if (activity != null) {
                PickerConfig config = (PickerConfig) selector.a;
                config.hasResultCallback = true;
                config.resultCallback = pictureSelectCallback;
                // An image engine is required except when mediaMode is 3.
                if (config.imageEngine == null && config.mediaMode != 3) {
                    throw new NullPointerException("imageEngine is null,Please implement ImageEngine");
                }
                activity.startActivity(new Intent(activity, PictureSelectorSupporterActivity.class));
                // Calling getClass() throws if no animation style is set; the transition itself
                // uses the fixed enter and fade-in animations.
                config.style.getAnimationStyle().getClass();
                activity.overridePendingTransition(R.anim.ps_anim_enter, R.anim.ps_anim_fade_in);
            } else {
                throw new NullPointerException("Activity cannot be null");
            }
        }
        return Unit.INSTANCE;
    }
}
