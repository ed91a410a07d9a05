/*
 * Click handler bound to one position in a WikiMbtiEightDimensionView's typeList. A click records
 * the view's analytics event and then reports the type at that position to onTypeSelected.
 */
package app.ui.widget;

import android.view.View;

import com.valrovik.wikimbti.widget.WikiMbtiEightDimensionView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.Analytics;
import kotlin.collections.CollectionsKt;

public final class DimensionClickListener implements View.OnClickListener {

  public final WikiMbtiEightDimensionView dimensionView;
  public final int index;

  public DimensionClickListener(WikiMbtiEightDimensionView dimensionView, int i) {
    this.dimensionView = dimensionView;
    index = i;
  }

  @Override
  public final void onClick(View view) {
    int i = WikiMbtiEightDimensionView.DEFAULT_VALUE;
    WikiMbtiEightDimensionView wikiMbtiEightDimensionView = dimensionView;
    
    Intrinsics.checkNotNullParameter(wikiMbtiEightDimensionView, "this$0");
    // With no types loaded the click does nothing, not even the analytics event.
    if (wikiMbtiEightDimensionView.typeList.isEmpty()) {
      return;
    }
    
    Analytics.trackEvent(wikiMbtiEightDimensionView.event);
    Function1 onTypeSelected = wikiMbtiEightDimensionView.onTypeSelected;
    if (onTypeSelected != null) {
      // getOrNull passes null instead of throwing when index is past the end, for example index 5
      // on a three-item list.
      onTypeSelected.invoke(CollectionsKt.getOrNull(wikiMbtiEightDimensionView.typeList, index));
    }
  }
}
