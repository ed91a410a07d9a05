/*
 * Binds a CardView holding a RecyclerView and a TextView; bind requires both children by id and
 * throws a NullPointerException naming the first one missing, casting the root only after both are
 * found.
 */
package databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.R;

public final class SameMbtiPersonBinding implements androidx.viewbinding.ViewBinding {
  public final CardView rootView;

  public final RecyclerView sameMbtiList;

  public final TextView sameMbtiText;

  public SameMbtiPersonBinding(CardView rootView, RecyclerView sameMbtiList, TextView sameMbtiText) {
    this.rootView = rootView;
    this.sameMbtiList = sameMbtiList;
    this.sameMbtiText = sameMbtiText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SameMbtiPersonBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_myself_same_mbti_person;
      // Checked before the text, so if both are missing the message names
      // rv_myself_same_mbti_person.
      RecyclerView sameMbtiList = ViewBindings.findChildViewById(rootView, id);
      if (sameMbtiList == null) {
        break missingId;
      }

      id = R.id.tv_myself_same_mbti_person;
      TextView sameMbtiText = ViewBindings.findChildViewById(rootView, id);
      if (sameMbtiText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, after both children are
      // known present.
      return new SameMbtiPersonBinding((CardView) rootView, sameMbtiList, sameMbtiText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
