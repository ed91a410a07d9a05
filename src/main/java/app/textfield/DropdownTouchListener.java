/*
 * Touch listener that, on each finger lift (action 1), shows the dropdown and then records
 * dismissed as true with a fresh dismissTime.
 */
package app.textfield;

import android.view.MotionEvent;
import android.view.View;

public final class DropdownTouchListener implements View.OnTouchListener {
    public final DropdownEndIconDelegate delegate;

    public DropdownTouchListener(DropdownEndIconDelegate dropdownEndIconDelegate) {
        this.delegate = dropdownEndIconDelegate;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        DropdownEndIconDelegate dropdownEndIconDelegate = this.delegate;
        dropdownEndIconDelegate.getClass();
        if (motionEvent.getAction() == 1) {
            long elapsed = System.currentTimeMillis() - dropdownEndIconDelegate.dismissTime;
            // dismissed is cleared only when the last dismissal is more than 300 ms old or the
            // clock went backwards. A dismissal at 1000 and a lift at 1200 leaves it set.
            if (elapsed < 0 || elapsed > 300) {
                dropdownEndIconDelegate.dismissed = false;
            }
            dropdownEndIconDelegate.showDropdown();
            dropdownEndIconDelegate.dismissed = true;
            dropdownEndIconDelegate.dismissTime = System.currentTimeMillis();
        }
        // Returning false lets the view also handle the touch normally.
        return false;
    }
}
