/*
 * Binds a FrameLayout with one required TextView for a work entry. bind casts the root first, so a
 * root that is not a FrameLayout throws ClassCastException before the lookup, and a missing text
 * view throws NullPointerException naming the resource of tv_work.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valrovik.wikimbti.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WorkItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView workText;

  public WorkItemBinding(@NonNull FrameLayout rootView, @NonNull TextView workText) {
    this.rootView = rootView;
    this.workText = workText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkItemBinding bind(@NonNull View rootView) {
    FrameLayout rootLayout = (FrameLayout) rootView;
    // id holds the view being looked up, for the error message.
    int id;
    // A failed lookup breaks out of this block to the throw below. There id still holds
    // R.id.tv_work, the only id tried.
    missingId: {
      id = R.id.tv_work;
      TextView workText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workText == null) {
        break missingId;
      }

      return new WorkItemBinding(rootLayout, workText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
