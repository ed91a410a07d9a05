/*
 * Holds a ConstraintLayout root with a QMUITabSegment2 and a ViewPager2, and getRoot returns the
 * root for attaching. Lacking a bind method, it is built only by passing all three views to the
 * constructor.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUITabSegment2 tabSegment;

  @NonNull
  public final ViewPager2 viewPager;

  public TabPagerBinding2(@NonNull ConstraintLayout rootView,
      @NonNull QMUITabSegment2 tabSegment, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
