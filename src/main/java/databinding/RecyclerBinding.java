package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a ConstraintLayout holding one RecyclerView; it has no bind method, so callers must
 * supply both views.
 */
public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public RecyclerBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
