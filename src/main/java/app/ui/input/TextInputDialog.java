/*
 * Dialog with one text field that is filled from hint and pendingText during setup and, on
 * confirm, hands its trimmed text to callback. Cancel only dismisses; confirm dismisses only when
 * the config's autoDismiss flag is set.
 */
package app.ui.input;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import android.content.Context;
import app.input.TextSubmitCallback;

/**
 * Confirm dialog with a single text input field.
 */
public final class TextInputDialog extends InputFieldBase {

  public static final int INITIAL_STATE = 0;

  public TextSubmitCallback callback;
  public CharSequence pendingText;

  @Override
  public final void setupView() {
    super.setupView();
    if (editText != null) {
      editText.setVisibility(View.VISIBLE);
    }
    if (!TextUtils.isEmpty(hint)) {
      editText.setHint(hint);
    }
    // A non-empty pendingText is put in the field with the cursor at its end, so "abc" leaves the
    // cursor at position 3.
    if (!TextUtils.isEmpty(pendingText)) {
      editText.setText(pendingText);
      editText.setSelection(pendingText.length());
    }
    if (mode == 0) {
      // Posted, so applyUnderline runs later from the UI thread's queue rather than during setup.
      editText.post(this::applyUnderline);
    }
  }

  @Override
  public final void onClick(View v) {
    if (v == cancelButton) {
      dismiss();
    } else if (v == confirmButton) {
      if (callback != null) {
        // Leading and trailing whitespace is dropped, so "  hi " reaches the callback as "hi".
        callback.onTextSubmit(editText.getText().toString().trim());
      }
      if (getConfig().autoDismiss) {
        dismiss();
      }
    }
  }

  @Override
  public final void applyTextColors() {
    super.applyTextColors();
    editText.setHintTextColor(Color.parseColor("#888888"));
    editText.setTextColor(Color.parseColor("#333333"));
  }

  public EditText getEditText() {
    return editText;
  }

  protected TextInputDialog() {
    super(null);
  }

  public TextInputDialog(Context context) {
    super(context);
  }
}
