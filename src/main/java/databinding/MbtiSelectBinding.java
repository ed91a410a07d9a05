/*
 * Holds eight `MaterialButton` references and the `ConstraintLayout` root. It has no `inflate` or
 * `bind`, so the caller must find the views and pass them in. The root is a public field here,
 * named `rootView`, and `getRoot` returns it.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout_mbti_select: the two buttons of each of the four MBTI letter pairs.
 */
public final class MbtiSelectBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;
  public final MaterialButton eButton;
  public final MaterialButton fButton;
  public final MaterialButton iButton;
  public final MaterialButton jButton;
  public final MaterialButton nButton;
  public final MaterialButton pButton;
  public final MaterialButton sButton;
  public final MaterialButton tButton;

  public MbtiSelectBinding(ConstraintLayout rootView, MaterialButton eButton, MaterialButton fButton,
      MaterialButton iButton, MaterialButton jButton, MaterialButton nButton, MaterialButton pButton,
      MaterialButton sButton, MaterialButton tButton) {
    this.rootView = rootView;
    this.eButton = eButton;
    this.fButton = fButton;
    this.iButton = iButton;
    this.jButton = jButton;
    this.nButton = nButton;
    this.pButton = pButton;
    this.sButton = sButton;
    this.tButton = tButton;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
