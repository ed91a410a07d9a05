/*
 * Binds a FrameLayout whose single required child is a WikiMbtiEightDimensionView, and exposes
 * that child under two field names that point at the same object. bind finds the child by id and
 * throws with its resource name if it is absent.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiEightDimensionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EightDimensionBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /** The same views under the names that the binders use. */
  public final WikiMbtiEightDimensionView wikiMbtiEightDimension;

  @NonNull
  public final WikiMbtiEightDimensionView eightDimensionView;

  public EightDimensionBinding2(@NonNull FrameLayout rootView,
      @NonNull WikiMbtiEightDimensionView eightDimensionView) {
    this.rootView = rootView;
    // Both fields get the same reference, so a change made through one is seen through the other.
    // wikiMbtiEightDimension carries no @NonNull mark, but bind throws before ever building a
    // binding without the view.
    this.wikiMbtiEightDimension = eightDimensionView;
    this.eightDimensionView = eightDimensionView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static EightDimensionBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      id = R.id.wiki_mbti_eight_dimension;
      WikiMbtiEightDimensionView eightDimensionView = (WikiMbtiEightDimensionView) ViewBindings.findChildViewById(rootView, id);
      if (eightDimensionView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type.
      return new EightDimensionBinding2((FrameLayout) rootView, eightDimensionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
