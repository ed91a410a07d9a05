/*
 * Binds the friends card under a CardView root, with a record button, a detail button, a loading
 * bar, two containers for the data and no-data states, and texts for name, MBTI type, content and
 * the no-data messages. bind walks fourteen ids in a fixed order through a labelled block; the
 * first null lookup breaks out and throws a NullPointerException that names that id via
 * getResourceName. Only after every check passes is the root cast to CardView and passed, with
 * eleven found views, to the constructor, which stores them unchecked.
 */
package databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;

public final class MyselfFriendsBinding implements androidx.viewbinding.ViewBinding {
  public final CardView rootView;

  public final MaterialButton continueRecordButton;

  /**
   * Typed as plain Button, so any Button subclass under this id binds; continueRecordButton and
   * recordMoodDataButton require MaterialButton.
   */
  public final Button detailedExplanationButton;

  public final MaterialButton recordMoodDataButton;

  public final ConstraintLayout hasDataContainer;

  public final ConstraintLayout noDataContainer;

  public final ProgressBar loadingProgress;

  public final TextView contentText;

  public final TextView mbtiText;

  public final TextView nameText;

  public final TextView noDataText;

  public final TextView noDataDetailText;

  /**
   * Takes the views positionally; swapping two TextView arguments compiles and binds the wrong
   * texts.
   */
  public MyselfFriendsBinding(CardView rootView, MaterialButton continueRecordButton,
      Button detailedExplanationButton, MaterialButton recordMoodDataButton,
      ConstraintLayout hasDataContainer, ConstraintLayout noDataContainer,
      ProgressBar loadingProgress, TextView contentText, TextView mbtiText, TextView nameText,
      TextView noDataText, TextView noDataDetailText) {
    this.rootView = rootView;
    this.continueRecordButton = continueRecordButton;
    this.detailedExplanationButton = detailedExplanationButton;
    this.recordMoodDataButton = recordMoodDataButton;
    this.hasDataContainer = hasDataContainer;
    this.noDataContainer = noDataContainer;
    this.loadingProgress = loadingProgress;
    this.contentText = contentText;
    this.mbtiText = mbtiText;
    this.nameText = nameText;
    this.noDataText = noDataText;
    this.noDataDetailText = noDataDetailText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups search rootView's subtree only, so this card's ids resolve to its own children even if
   * another card in the same hierarchy uses the same id.
   */
  public static MyselfFriendsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_myself_friends_continue_record;
      // Checked first, so a root lacking all these ids reports bt_myself_friends_continue_record.
      MaterialButton continueRecordButton = ViewBindings.findChildViewById(rootView, id);
      if (continueRecordButton == null) {
        break missingId;
      }

      id = R.id.bt_myself_friends_detailed_explanation;
      Button detailedExplanationButton = ViewBindings.findChildViewById(rootView, id);
      if (detailedExplanationButton == null) {
        break missingId;
      }

      id = R.id.bt_myself_friends_improved;
      Button improvedButton = ViewBindings.findChildViewById(rootView, id);
      if (improvedButton == null) {
        break missingId;
      }

      // bt_record_mood_data is the same id the mood card binds; the search being scoped to this
      // rootView keeps the two apart.
      id = R.id.bt_record_mood_data;
      MaterialButton recordMoodDataButton = ViewBindings.findChildViewById(rootView, id);
      if (recordMoodDataButton == null) {
        break missingId;
      }

      id = R.id.cl_myself_friends_has_data_container;
      ConstraintLayout hasDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (hasDataContainer == null) {
        break missingId;
      }

      id = R.id.cl_myself_friends_no_data_container;
      ConstraintLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.pb_myself_friends_loading;
      // A view under this id that is not a ProgressBar throws ClassCastException at this
      // assignment, not the missing-view NullPointerException.
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_myself_friends_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_myself_friends_mbti;
      TextView mbtiText = ViewBindings.findChildViewById(rootView, id);
      if (mbtiText == null) {
        break missingId;
      }

      id = R.id.tv_myself_friends_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_myself_friends_no_data;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.tv_myself_friends_no_data_detail;
      TextView noDataDetailText = ViewBindings.findChildViewById(rootView, id);
      if (noDataDetailText == null) {
        break missingId;
      }

      id = R.id.view_myself_friends_divider_horizontal;
      View viewMyselfFriendsDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewMyselfFriendsDividerHorizontal == null) {
        break missingId;
      }

      id = R.id.view_myself_friends_divider_vertical;
      View viewMyselfFriendsDividerVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewMyselfFriendsDividerVertical == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new MyselfFriendsBinding((CardView) rootView, continueRecordButton,
          detailedExplanationButton, recordMoodDataButton, hasDataContainer, noDataContainer,
          loadingProgress, contentText, mbtiText, nameText, noDataText, noDataDetailText);
    }
    // Example: with pb_myself_friends_loading absent, six checks pass, the seventh breaks out with
    // id set to it, and the message ends in the resource name id/pb_myself_friends_loading with
    // its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
