package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.R;

/**
 * Binding of activity_settings: a ConstraintLayout holding the toolbar and one RecyclerView.
 */
public final class RecyclerBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  /** The same list under the name that the settings screen uses. */
  public final RecyclerView rvSettingsContainer;

  public RecyclerBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvSettingsContainer = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RecyclerBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_settings, null, false);
    return new RecyclerBinding((ConstraintLayout) root, root.findViewById(R.id.rv_settings_container));
  }
}
