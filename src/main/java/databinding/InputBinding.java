/*
 * Holds the root QMUIConstraintLayout and the EditText of an input dialog. No bind method exists
 * here, so instances come only from the constructor.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class InputBinding implements ViewBinding {
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final EditText input;

  /**
   * Four TextViews must still be supplied, but the binding stores only the root and the input.
   */
  public InputBinding(@NonNull QMUIConstraintLayout rootView, @NonNull EditText input,
      @NonNull TextView tvAddDialogEditionLimitTip, @NonNull TextView tvAddDialogInputTip,
      @NonNull TextView tvAddDialogSubmitInfo, @NonNull TextView tvAddDialogTitle) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
