/*
 * Binds the mood card under a CardView root: record and detail buttons, data and no-data
 * containers, an icon, a loading bar and three texts. bind walks fifteen ids in a fixed order
 * inside a labelled block; a null lookup breaks out with id still set to that entry and throws a
 * NullPointerException naming it. The root is cast to CardView only after all checks pass, and the
 * constructor stores the ten found views it takes with no checks.
 */
package databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;

public final class MyselfMoodBinding implements androidx.viewbinding.ViewBinding {
  public final CardView rootView;

  public final MaterialButton continueRecordButton;

  public final Button detailedExplanationButton;

  public final MaterialButton recordMoodDataButton;

  public final ConstraintLayout hasDataContainer;

  public final ConstraintLayout noDataContainer;

  public final ImageView iconImage;

  public final ProgressBar loadingProgress;

  public final TextView contentText;

  public final TextView extrasText;

  /**
   * Holds tv_myself_mood_text; contentText and extrasText are separate views with their own ids.
   */
  public final TextView textText;

  /**
   * Arguments are positional; with three TextView parameters in a row, a swapped argument compiles
   * and binds the wrong text.
   */
  public MyselfMoodBinding(CardView rootView, MaterialButton continueRecordButton,
      Button detailedExplanationButton, MaterialButton recordMoodDataButton,
      ConstraintLayout hasDataContainer, ConstraintLayout noDataContainer, ImageView iconImage,
      ProgressBar loadingProgress, TextView contentText, TextView extrasText, TextView textText) {
    this.rootView = rootView;
    this.continueRecordButton = continueRecordButton;
    this.detailedExplanationButton = detailedExplanationButton;
    this.recordMoodDataButton = recordMoodDataButton;
    this.hasDataContainer = hasDataContainer;
    this.noDataContainer = noDataContainer;
    this.iconImage = iconImage;
    this.loadingProgress = loadingProgress;
    this.contentText = contentText;
    this.extrasText = extrasText;
    this.textText = textText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Follows the same pattern as the friends card, with mood-specific ids except
   * bt_record_mood_data, which both cards share; each binding searches only its own rootView's
   * subtree, so they stay apart.
   */
  public static MyselfMoodBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_myself_mood_continue_record;
      // Checked first, so a root lacking all these ids reports bt_myself_mood_continue_record.
      MaterialButton continueRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (continueRecordButton == null) {
        break missingId;
      }

      id = R.id.bt_myself_mood_detailed_explanation;
      Button detailedExplanationButton = ViewBindings.findChildViewById(rootView, id);
      if (detailedExplanationButton == null) {
        break missingId;
      }

      id = R.id.bt_myself_mood_improved;
      Button improvedButton = ViewBindings.findChildViewById(rootView, id);
      if (improvedButton == null) {
        break missingId;
      }

      id = R.id.bt_record_mood_data;
      MaterialButton recordMoodDataButton = ViewBindings.findChildViewById(rootView, id);
      if (recordMoodDataButton == null) {
        break missingId;
      }

      id = R.id.cl_myself_mood_has_data_container;
      ConstraintLayout hasDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (hasDataContainer == null) {
        break missingId;
      }

      id = R.id.cl_myself_mood_no_data_container;
      ConstraintLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.iv_myself_mood_icon;
      // An ImageView subclass also binds here; a non-ImageView under this id throws
      // ClassCastException at the assignment instead of the missing-view exception.
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.pb_myself_mood_loading;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_myself_mood_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_myself_mood_extras;
      TextView extrasText = ViewBindings.findChildViewById(rootView, id);
      if (extrasText == null) {
        break missingId;
      }

      id = R.id.tv_myself_mood_no_data;
      // Both no-data texts must be present for bind to succeed, so removing either from the layout
      // makes bind throw with its id.
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tv_myself_mood_no_data_detail;
      TextView noDataDetailText = ViewBindings.findChildViewById(rootView, id);
      if (noDataDetailText == null) {
        break missingId;
      }

      id = R.id.tv_myself_mood_text;
      TextView textText = ViewBindings.findChildViewById(rootView, id);
      if (textText == null) {
        break missingId;
      }

      id = R.id.view_myself_mood_divider_horizontal;
      View viewMyselfMoodDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewMyselfMoodDividerHorizontal == null) {
        break missingId;
      }

      id = R.id.view_myself_mood_divider_vertical;
      View viewMyselfMoodDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewMyselfMoodDividerVertical == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast here throws
      // ClassCastException if the root is not a CardView.
      return new MyselfMoodBinding((CardView) rootView, continueRecordButton,
          detailedExplanationButton, recordMoodDataButton, hasDataContainer, noDataContainer,
          iconImage, loadingProgress, contentText, extrasText, textText);
    }
    // Example: if tv_myself_mood_extras and tv_myself_mood_text are both missing, extras comes
    // first in the order, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
