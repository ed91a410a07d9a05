/*
 * Binds a search result section header: a ConstraintLayout with a title TextView and a
 * MaterialButton, which is reachable as both more and moreButton. bind finds the button and then
 * the title by id, and throws naming the first one absent.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchResultHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The same views under the names that the binders use. */
  public final MaterialButton more;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final TextView title;

  public SearchResultHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton moreButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.title = title;
    // more is assigned the same button as moreButton, so a listener set through one lands on the
    // single view that both fields name.
    this.more = moreButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      id = R.id.tv_search_result_more;
      MaterialButton moreButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.tv_search_result_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast follows both lookups, so missing children are reported first. A wrong root
      // type then throws ClassCastException.
      return new SearchResultHeaderBinding((ConstraintLayout) rootView, moreButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
