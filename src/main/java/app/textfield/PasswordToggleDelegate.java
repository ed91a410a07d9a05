/*
 * End-icon delegate whose setUp clears the layout's o field and removes the long-click handler
 * from the layout's g button, both directly and through MainRepository.setIconLongClickListener.
 */
package app.textfield;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.a_2;

public final class PasswordToggleDelegate extends EndIconDelegate {
    @Override
    public final void setUp() {
        a_2 textInputLayout = this.layout;
        textInputLayout.o = null;
        CheckableImageButton checkableImageButton = textInputLayout.g;
        checkableImageButton.setOnLongClickListener(null);
        MainRepository.setIconLongClickListener(checkableImageButton, null);
    }

    protected PasswordToggleDelegate() {
        super(null);
    }
}
