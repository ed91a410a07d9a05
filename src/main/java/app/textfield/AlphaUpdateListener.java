/*
 * Animation update listener that copies each animated float into the end icon view's alpha.
 * ClearTextEndIconDelegate attaches it to both its 0-to-1 fade-in and its 1-to-0 fade-out.
 */
package app.textfield;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextEndIconDelegate delegate;

    public AlphaUpdateListener(ClearTextEndIconDelegate clearTextEndIconDelegate) {
        this.delegate = clearTextEndIconDelegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        EndIconDelegate endIconDelegate = this.delegate;
        // getClass() only forces a NullPointerException if the delegate is null.
        endIconDelegate.getClass();
        endIconDelegate.endIconView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
