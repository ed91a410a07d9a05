package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps two wheels, with no bind method.
 */
public final class WheelPickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WheelView firstWheel;

  @NonNull
  public final WheelView secondWheel;

  /**
   * secondaryWheel is required by the signature but not kept; only firstWheel and secondWheel are
   * reachable afterwards.
   */
  public WheelPickerBinding(@NonNull FrameLayout rootView, @NonNull WheelView firstWheel,
      @NonNull WheelView secondWheel, @NonNull WheelView secondaryWheel) {
    this.rootView = rootView;
    this.firstWheel = firstWheel;
    this.secondWheel = secondWheel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
