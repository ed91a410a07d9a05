/*
 * Holds a ConstraintLayout root with a QMUITabSegment2 tab strip and a ViewPager2; it has no bind
 * or inflate method, so callers build it from views they already found, and nothing is checked for
 * null.
 */
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final QMUITabSegment2 tabSegment;

  public final ViewPager2 viewPager;

  public TabPagerBinding(ConstraintLayout rootView, QMUITabSegment2 tabSegment,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabSegment = tabSegment;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
