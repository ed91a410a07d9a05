/*
 * Calls the layout's h with true as soon as the clear icon's show set starts, before any frame of
 * scale or fade-in. It pairs with HideAnimatorListener, which passes false when the fade ends.
 */
package app.textfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.textfield.a_2;

public final class ShowAnimatorListener extends AnimatorListenerAdapter {
    public final ClearTextEndIconDelegate delegate;

    public ShowAnimatorListener(ClearTextEndIconDelegate clearTextEndIconDelegate) {
        this.delegate = clearTextEndIconDelegate;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        a_2 textInputLayout = this.delegate.layout;
        textInputLayout.h(true);
    }
}
