package app.textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.valrovik.wikimbti.R;

/**
 * A class that represents a password toggle end icon delegate, which allows the user to toggle the
 * visibility of the password.
 */
public final class PasswordToggleEndIconDelegate extends EndIconDelegate {

  public EditText editText;

  /**
   * This is the default icon, replaced only when the constructor gets a nonzero id.
   */
  public int endIconResId = R.drawable.design_password_eye;

  /**
   * Kind 0 makes a click toggle the attached EditText between hidden and plain text.
   */
  public final ArchiveClickListener clickListener =
      new ArchiveClickListener(0, this);

  /**
   * @param endLayout the layout holding the end icon
   * @param endIconDrawableResId a custom icon, or 0 to keep the default eye icon
   */
  public PasswordToggleEndIconDelegate(com.google.android.material.textfield.EndCompoundLayout endLayout, int endIconDrawableResId) {
    super(endLayout);
    if (endIconDrawableResId != 0) {
      endIconResId = endIconDrawableResId;
    }
  }

  @Override
  public final void onAttached() {
    refreshIconState();
  }

  @Override
  public final int getIconContentDescriptionResId() {
    return R.string.password_toggle_content_description;
  }

  @Override
  public final int getIconResId() {
    return endIconResId;
  }

  @Override
  public final View.OnClickListener getOnIconClickListener() {
    return clickListener;
  }

  @Override
  public final boolean shouldTintIconOnError() {
    return true;
  }

  /**
   * A delegate with no EditText attached reports the password as visible.
   */
  @Override
  public final boolean isPasswordVisible() {
    // If transformation method was set to null, then the password is visible to the user
    return editText == null || !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
  }

  @Override
  public final void onEditTextAttached(EditText editText) {
    this.editText = editText;
    // Refresh so the icon matches the newly attached field.
    refreshIconState();
  }

  @Override
  public final void hidePasswordIfPasswordInput() {
    // Only a field whose input type equals one of these four values exactly is hidden; any other
    // field keeps its current display.
    if (editText != null
        && (editText.getInputType() == EditorInfo.TYPE_TEXT_VARIATION_PASSWORD
        || editText.getInputType() == EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        || editText.getInputType() == EditorInfo.TYPE_TEXT_VARIATION_WEB_PASSWORD
        || editText.getInputType() == EditorInfo.TYPE_NUMBER_VARIATION_PASSWORD)) {
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }

  @Override
  public final void hidePassword() {
    // This does nothing until an EditText is attached.
    if (editText != null) {
      editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
  }
}
