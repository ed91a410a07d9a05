/*
 * Checked-state listener that keeps ownerButton exclusive with secondButton and restyles
 * ownerButton each time its checked state changes. The styling goes to ownerButton regardless of
 * the checkedButton argument.
 */
package app.ui.widget;

import android.content.Context;

import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiSelectView;

import kotlin.jvm.internal.Intrinsics;

import app.common.StringResolver;

public final class SecondButtonStyler implements MaterialButton.OnCheckedChangeListener {

  public final MaterialButton secondButton;
  public final MaterialButton ownerButton;

  public SecondButtonStyler(MaterialButton bt2, MaterialButton button) {
    secondButton = bt2;
    ownerButton = button;
  }

  @Override
  public final void onCheckedChanged(MaterialButton checkedButton, boolean isChecked) {
    int i = WikiMbtiSelectView.DEFAULT_VALUE;
    MaterialButton bt2 = secondButton;
    MaterialButton button = ownerButton;

    // If either captured button is null, a Kotlin null-check exception is thrown here before any
    // state changes.
    Intrinsics.checkNotNullParameter(bt2, "$bt2");
    Intrinsics.checkNotNullParameter(button, "$this_run");
    // Checking ownerButton while secondButton is checked unchecks secondButton. Unchecking
    // ownerButton leaves secondButton as it is.
    if (isChecked && bt2.isChecked()) {
      bt2.setChecked(false);
    }
    Context context = button.getContext();
    int i2;
    // The checked state gets white text over the resolved colorPrimary theme attribute. The
    // unchecked state gets mbtiTextColorHint text over mbtiSurfaceColorLightBorder.
    if (isChecked) {
      button.setTextColor(context.getColor(R.color.white));
      i = R.attr.colorPrimary;
      Context context2 = button.getContext();
      Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
      i2 = StringResolver.resolveColor(context2, i);
    } else {
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      button.setTextColor(StringResolver.resolveColor(context, R.attr.mbtiTextColorHint));
      Context context3 = button.getContext();
      Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
      i2 = StringResolver.resolveColor(context3, R.attr.mbtiSurfaceColorLightBorder);
    }
    // One background call covers both branches.
    button.setBackgroundColor(i2);
  }
}
