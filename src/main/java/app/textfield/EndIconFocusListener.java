/*
 * Focus listener shared by the EditText and the icon. It ignores the reported focus value and
 * recomputes visibility from both views' focus and the current text.
 */
package app.textfield;

import android.view.View;

public final class EndIconFocusListener implements View.OnFocusChangeListener {
    public final ClearTextEndIconDelegate delegate;

    public EndIconFocusListener(ClearTextEndIconDelegate clearTextEndIconDelegate) {
        this.delegate = clearTextEndIconDelegate;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        ClearTextEndIconDelegate clearTextEndIconDelegate = this.delegate;
        clearTextEndIconDelegate.animateIconVisibility(clearTextEndIconDelegate.hasTextAndFocus());
    }
}
