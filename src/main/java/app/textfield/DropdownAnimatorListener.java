/*
 * When the animation it listens to ends, this listener refreshes the dropdown delegate's icon
 * state and then starts its fade animator. The fade therefore begins only after the refresh, and
 * fadeAnimator must already exist.
 */
package app.textfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DropdownAnimatorListener extends AnimatorListenerAdapter {
    public final DropdownEndIconDelegate delegate;

    public DropdownAnimatorListener(DropdownEndIconDelegate dropdownEndIconDelegate) {
        this.delegate = dropdownEndIconDelegate;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        DropdownEndIconDelegate dropdownEndIconDelegate = this.delegate;
        dropdownEndIconDelegate.refreshIconState();
        dropdownEndIconDelegate.fadeAnimator.start();
    }
}
