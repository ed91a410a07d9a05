/*
 * Drives a clear-text end icon for a text input layout: the icon should show only while the
 * attached EditText holds text and either that field or the icon has focus. setUp builds a show
 * set (scale 0.8 to 1 together with alpha 0 to 1) and a hide fade (alpha 1 to 0). Focus, text and
 * visibility callbacks all lead into animateIconVisibility, which runs one of these animations.
 * setUp must run before any call to animateIconVisibility, because both animator fields start out
 * null.
 */
package app.textfield;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.e1_2;

import com.google.android.material.textfield.a_2;
import com.valrovik.wikimbti.R;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    public final FriendArchiveClickListener clickListener = new FriendArchiveClickListener(0, this);
    public EditText editText;
    public ValueAnimator hideAnimator;
    /**
     * One listener instance watches both the EditText and the icon, so moving focus between them
     * recomputes visibility.
     */
    public final EndIconFocusListener focusListener = new EndIconFocusListener(this);
    public final int showDuration;
    public final int hideDuration;
    public AnimatorSet showAnimator;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;

    public ClearTextEndIconDelegate(a_2 textInputLayout) {
        super(textInputLayout);
        // Both durations are resolved from the same motion attribute, with 100 and 150 supplied
        // respectively.
        showDuration = b6.l_2.c(textInputLayout.getContext(), R.attr.motionDurationShort3, 100);
        hideDuration = b6.l_2.c(textInputLayout.getContext(), R.attr.motionDurationShort3, 150);
        linearInterpolator = b6.l_2.d(textInputLayout.getContext(), R.attr.motionEasingLinearInterpolator, j5.a_2.a);
        emphasizedInterpolator = b6.l_2.d(textInputLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, j5.a_2.d);
    }

    @Override
    public final void onTextChanged() {
        CharSequence charSequence = layout.p;
        if (charSequence == null) {
            // Runs only while the layout's p field is null, and takes the target state from the
            // current text and focus.
            animateIconVisibility(hasTextAndFocus());
        }
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getIconDrawable() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return this.focusListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // The EditText is stored first because hasTextAndFocus reads it, and the initial state is
        // applied directly without animation.
        this.textInputLayout.setEndIconVisible(hasTextAndFocus());
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        CharSequence charSequence = layout.p;
        if (charSequence == null) {
            return;
        }
        animateIconVisibility(z);
    }

    @Override
    public final void setUp() {
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(this.emphasizedInterpolator);
        // The scale part uses hideDuration, while both alpha animators use showDuration.
        scaleAnimator.setDuration(hideDuration);
        scaleAnimator.addUpdateListener(new ScaleUpdateListener(this));
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        alphaAnimator.setInterpolator(this.linearInterpolator);
        alphaAnimator.setDuration(showDuration);
        alphaAnimator.addUpdateListener(new AlphaUpdateListener(this));
        AnimatorSet set = new AnimatorSet();
        this.showAnimator = set;
        set.playTogether(scaleAnimator, alphaAnimator);
        // ShowAnimatorListener calls the layout's h(true) when this set starts, and
        // HideAnimatorListener below calls h(false) when the fade ends.
        this.showAnimator.addListener(new ShowAnimatorListener(this));
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimator.setInterpolator(this.linearInterpolator);
        fadeOutAnimator.setDuration(showDuration);
        fadeOutAnimator.addUpdateListener(new AlphaUpdateListener(this));
        this.hideAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(new HideAnimatorListener(this));
    }

    @Override
    public final void tearDown() {
        View view = this.editText;
        if (view != null) {
            // Nothing is posted when no EditText was ever attached.
            view.post(new e1_2(5, this));
        }
    }

    public final void animateIconVisibility(boolean z) {
        // When the icon is already in the requested state, jump straight to the end of the animation
        boolean alreadyInState = layout.d() == z;
        AnimatorSet animatorSet = this.showAnimator;
        // A show request is ignored while the set is already running, so repeated events don't
        // restart it. A hide request always restarts the fade.
        if (z && !animatorSet.isRunning()) {
            // The opposite animation is cancelled first so the two never write the icon's alpha at
            // the same time.
            this.hideAnimator.cancel();
            animatorSet.start();
            if (alreadyInState) {
                animatorSet.end();
            }
        } else if (!z) {
            animatorSet.cancel();
            this.hideAnimator.start();
            if (alreadyInState) {
                this.hideAnimator.end();
            }
        }
    }

    public final boolean hasTextAndFocus() {
        boolean result;
        View view = this.editText;
        // Returns false before an EditText is attached. For example, a focused but empty field
        // gives false, and one character with focus on the icon gives true.
        if (view != null && (view.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }
}
