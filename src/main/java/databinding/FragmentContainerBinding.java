/*
 * Inflates the fragment-container activity layout and binds it, requiring a FragmentContainerView
 * with id fragment_container before returning a binding around the ConstraintLayout root;
 * otherwise it throws naming the missing id.
 */
package databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.valrovik.wikimbti.R;

public final class FragmentContainerBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public FragmentContainerBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentContainerBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the view detached and drops the root's layout_
    // attributes, so the caller must attach getRoot(), for example through setContentView.
    View rootView = inflater.inflate(R.layout.activity_fragment_container, null, false);
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      return new FragmentContainerBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
