/*
 * Wraps an inflated eight-dimension card, whose root must be a CardView, and gives typed access to
 * its buttons, containers, images and texts. The static bind looks up each required child by id in
 * a fixed order and keeps the id it is checking in a local. On the first miss it jumps out of a
 * labelled block and throws a NullPointerException naming that id. Only when every lookup succeeds
 * does it cast the root and build the binding; the constructor just stores references, so it can
 * also be called with views found elsewhere.
 */
package databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.widget.WikiMbtiEightDimensionView;

public final class EightDimensionCardBinding implements androidx.viewbinding.ViewBinding {
  public final CardView rootView;

  public final MaterialButton testMbtiButton;

  public final ConstraintLayout hasDataContainer;

  public final ConstraintLayout noDataContainer;

  public final WikiMbtiEightDimensionView eightDimensionView;

  public final ImageView nextImage;

  public final ImageView setMbtiImage;

  public final TextView functionalScienceHintText;

  public final TextView setMbtiText;

  public final TextView titleText;

  /**
   * Stores the references as given with no checks; bind is the path that ensures none is null.
   */
  public EightDimensionCardBinding(CardView rootView, MaterialButton testMbtiButton,
      ConstraintLayout hasDataContainer, ConstraintLayout noDataContainer,
      WikiMbtiEightDimensionView eightDimensionView, ImageView nextImage, ImageView setMbtiImage,
      TextView functionalScienceHintText, TextView setMbtiText, TextView titleText) {
    this.rootView = rootView;
    this.testMbtiButton = testMbtiButton;
    this.hasDataContainer = hasDataContainer;
    this.noDataContainer = noDataContainer;
    this.eightDimensionView = eightDimensionView;
    this.nextImage = nextImage;
    this.setMbtiImage = setMbtiImage;
    this.functionalScienceHintText = functionalScienceHintText;
    this.setMbtiText = setMbtiText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * rootView is searched through its children, so the card root itself never matches any of these
   * ids; the cast to CardView runs only after all eleven lookups pass, so a missing child is
   * reported before a wrong root type would raise ClassCastException.
   */
  public static EightDimensionCardBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_eight_dimension_test_mbti;
      // findChildViewById is generic, so the assignment casts: a view with this id that is not a
      // MaterialButton throws ClassCastException here rather than counting as a miss.
      MaterialButton testMbtiButton = ViewBindings.findChildViewById(rootView, id);
      if (testMbtiButton == null) {
        break missingId;
      }

      id = R.id.cl_eight_dimension_has_data_container;
      ConstraintLayout hasDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (hasDataContainer == null) {
        break missingId;
      }

      id = R.id.cl_eight_dimension_no_data_container;
      ConstraintLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.eight_dimension_view;
      WikiMbtiEightDimensionView eightDimensionView = ViewBindings.findChildViewById(rootView, id);
      if (eightDimensionView == null) {
        break missingId;
      }

      id = R.id.iv_eight_dimension_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_eight_dimension_next;
      ImageView nextImage = ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.iv_eight_dimension_set_mbti;
      ImageView setMbtiImage = ViewBindings.findChildViewById(rootView, id);
      if (setMbtiImage == null) {
        break missingId;
      }

      id = R.id.tv_eight_dimension_dimensional_functional_science_hint;
      TextView functionalScienceHintText = ViewBindings.findChildViewById(rootView, id);
      if (functionalScienceHintText == null) {
        break missingId;
      }

      id = R.id.tv_eight_dimension_set_mbti;
      TextView setMbtiText = ViewBindings.findChildViewById(rootView, id);
      if (setMbtiText == null) {
        break missingId;
      }

      id = R.id.tv_eight_dimension_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_myself_eight_dimension_divider_vertical;
      View viewMyselfEightDimensionDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewMyselfEightDimensionDividerVertical == null) {
        break missingId;
      }

      // Reached only if all eleven ids resolved; each local is non-null at this point.
      return new EightDimensionCardBinding((CardView) rootView, testMbtiButton, hasDataContainer,
          noDataContainer, eightDimensionView, nextImage, setMbtiImage, functionalScienceHintText,
          setMbtiText, titleText);
    }
    // Example: if only tv_eight_dimension_title is absent, the nine earlier checks pass, id still
    // holds R.id.tv_eight_dimension_title, and getResourceName turns it into the package:id/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
