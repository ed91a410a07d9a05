/*
 * Animation update listener that applies each animated float to both scaleX and scaleY of the end
 * icon, so the icon scales evenly. setUp drives it from 0.8 to 1.0 as part of the show set.
 */
package app.textfield;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextEndIconDelegate delegate;

    public ScaleUpdateListener(ClearTextEndIconDelegate clearTextEndIconDelegate) {
        this.delegate = clearTextEndIconDelegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        EndIconDelegate endIconDelegate = this.delegate;
        endIconDelegate.getClass();
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        View view = endIconDelegate.endIconView;
        view.setScaleX(floatValue);
        view.setScaleY(floatValue);
    }
}
