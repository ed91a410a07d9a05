/*
 * Holds a FrameLayout root and three WheelView children, and bind fills them by plain id lookups
 * under the root. getRoot returns the frame for placing in a hierarchy.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import androidx.viewbinding.ViewBinding;
import com.valrovik.wikimbti.R;

/**
 * Binding of view_nine_personality_picker: the type wheel, its wing wheel and the "w" between them.
 */
public final class WheelPickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WheelView firstWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final WheelView secondaryWheel;

  public WheelPickerBinding(@NonNull FrameLayout rootView, @NonNull WheelView firstWheel,
      @NonNull WheelView secondWheel, @NonNull WheelView secondaryWheel) {
    this.rootView = rootView;
    this.firstWheel = firstWheel;
    this.secondWheel = secondWheel;
    this.secondaryWheel = secondaryWheel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  public static WheelPickerBinding bind(View rootView) {
    // Each wheel is found with View.findViewById on the root, and the three results are passed in
    // the order first, second, secondary. Java evaluates arguments left to right, so the cast to
    // FrameLayout runs before any lookup.
    return new WheelPickerBinding((FrameLayout) rootView, rootView.findViewById(R.id.wheel_first),
        rootView.findViewById(R.id.wheel_second), rootView.findViewById(R.id.wheel_secondary));
  }
}
