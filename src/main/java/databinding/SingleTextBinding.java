/*
 * Wraps a root that is itself a TextView and exposes it under two fields; bind rejects null with a
 * NullPointerException and fails with ClassCastException for any non-TextView root.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

public final class SingleTextBinding implements androidx.viewbinding.ViewBinding {
  public final TextView rootView;

  /**
   * Refers to the same view as rootView.
   */
  public final TextView secondTextView;

  public SingleTextBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.secondTextView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SingleTextBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new SingleTextBinding((TextView) rootView, textView);
  }
}
