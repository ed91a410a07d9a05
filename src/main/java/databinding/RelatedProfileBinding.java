/*
 * Binds a related-profile row under a ConstraintLayout root, exposing a ShapeableImageView avatar
 * and texts for name and personality. bind casts the root first, then looks up the three children
 * in order and throws a NullPointerException naming the first id it does not find.
 */
package databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrovik.wikimbti.R;

public final class RelatedProfileBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootView;

  public final ShapeableImageView avatarImage;

  public final TextView nameText;

  public final TextView personalityText;

  public RelatedProfileBinding(ConstraintLayout rootView, ShapeableImageView avatarImage,
      TextView nameText, TextView personalityText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.personalityText = personalityText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RelatedProfileBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException before ids
      // are checked; the cast value is what the binding stores.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_detail_related_profile_avatar;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // The id is tv_detail_related_profile_info_name while the field is nameText; the layout must
      // keep this id or bind throws here.
      id = R.id.tv_detail_related_profile_info_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_detail_related_profile_personality;
      TextView personalityText = ViewBindings.findChildViewById(rootView, id);
      if (personalityText == null) {
        break missingId;
      }

      return new RelatedProfileBinding(root, avatarImage, nameText,
          personalityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
