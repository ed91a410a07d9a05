/*
 * When the dropdown popup closes, records that it was dismissed and when, then updates the icon
 * with false. DropdownTouchListener compares that time to judge whether a following tap came right
 * after the dismissal.
 */
package app.textfield;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownEndIconDelegate delegate;

    public DropdownDismissListener(DropdownEndIconDelegate dropdownEndIconDelegate) {
        this.delegate = dropdownEndIconDelegate;
    }

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public final void onDismiss() {
        DropdownEndIconDelegate dropdownEndIconDelegate = this.delegate;
        dropdownEndIconDelegate.dismissed = true;
        dropdownEndIconDelegate.dismissTime = System.currentTimeMillis();
        dropdownEndIconDelegate.updateDropdownIcon(false);
    }
}
