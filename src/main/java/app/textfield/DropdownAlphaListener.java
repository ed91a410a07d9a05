/*
 * Animation update listener that writes each animated float into the dropdown delegate's end icon
 * alpha. Its getClass() call only forces a NullPointerException if the delegate is null.
 */
package app.textfield;

import android.animation.ValueAnimator;

public final class DropdownAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final DropdownEndIconDelegate delegate;

    public DropdownAlphaListener(DropdownEndIconDelegate dropdownEndIconDelegate) {
        this.delegate = dropdownEndIconDelegate;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        EndIconDelegate endIconDelegate = this.delegate;
        endIconDelegate.getClass();
        endIconDelegate.endIconView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
