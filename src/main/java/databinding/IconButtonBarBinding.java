/*
 * Binds a ConstraintLayout row of four WikiCommonIconButton views plus a horizontal guideline.
 * bind checks the ids in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. The root is cast to ConstraintLayout only after all five lookups pass, and the
 * constructor stores whatever it is given.
 */
package databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiCommonIconButton;

public final class IconButtonBarBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final WikiCommonIconButton aiButton;

  public final WikiCommonIconButton careerLibraryButton;

  public final WikiCommonIconButton eightDimensionTypeButton;

  public final WikiCommonIconButton relationMapButton;

  public IconButtonBarBinding(ConstraintLayout rootView, WikiCommonIconButton aiButton,
      WikiCommonIconButton careerLibraryButton, WikiCommonIconButton eightDimensionTypeButton,
      WikiCommonIconButton relationMapButton) {
    this.rootView = rootView;
    this.aiButton = aiButton;
    this.careerLibraryButton = careerLibraryButton;
    this.eightDimensionTypeButton = eightDimensionTypeButton;
    this.relationMapButton = relationMapButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * All five ids are required; when several are missing, only the earliest in this order, starting
   * with bt_ai, appears in the exception.
   */
  public static IconButtonBarBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_ai;
      WikiCommonIconButton aiButton = ViewBindings.findChildViewById(rootView, id);
      if (aiButton == null) {
        break missingId;
      }

      id = R.id.bt_career_library;
      WikiCommonIconButton careerLibraryButton = ViewBindings.findChildViewById(rootView, id);
      if (careerLibraryButton == null) {
        break missingId;
      }

      id = R.id.bt_eight_dimension_type;
      WikiCommonIconButton eightDimensionTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (eightDimensionTypeButton == null) {
        break missingId;
      }

      // Looked up as bt_myself_relation_map but stored as relationMapButton; renaming the id in
      // the layout must be matched here or bind throws at this step.
      id = R.id.bt_myself_relation_map;
      WikiCommonIconButton relationMapButton = ViewBindings.findChildViewById(rootView, id);
      if (relationMapButton == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      // Guideline is a View subclass, so it is found like the buttons; a view with this id of
      // another class throws ClassCastException at this assignment.
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      return new IconButtonBarBinding((ConstraintLayout) rootView, aiButton, careerLibraryButton,
          eightDimensionTypeButton, relationMapButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
