/*
 * Binds a profile list row: a ConstraintLayout holding an avatar, name and nameEn texts, a
 * sub-category text, and a LinearLayout that groups the personality and subtype texts. Each child
 * is stored twice, once under a short name and once under an id-style name, and the constructor
 * assigns both from the same argument. bind finds all seven children by id in a fixed order and
 * throws with the resource name of the first missing id.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.valrovik.wikimbti.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The same views under the names that the binders use. */
  public final ShapeableImageView ivProfileItemAvatar;
  public final TextView tvProfileItemInfoName;
  public final TextView tvProfileItemInfoNameEn;
  public final TextView tvProfileItemInfoSubCategory;
  public final LinearLayout llProfileItemPersonalityAndsubtype;
  public final TextView tvProfileItemPersonality;
  public final TextView tvProfileItemSubtype;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final LinearLayout personalityContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameEn;

  @NonNull
  public final TextView personality;

  @NonNull
  public final TextView subCategory;

  @NonNull
  public final TextView subtype;

  /**
   * The parameter order puts subCategory before personality, unlike the field order. Five of the
   * seven arguments are TextViews, so a misordered call compiles and binds the wrong view.
   */
  public ProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull LinearLayout personalityContainer,
      @NonNull TextView name, @NonNull TextView nameEn, @NonNull TextView subCategory,
      @NonNull TextView personality, @NonNull TextView subtype) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.personalityContainer = personalityContainer;
    this.name = name;
    this.nameEn = nameEn;
    this.personality = personality;
    this.subCategory = subCategory;
    // Each alias gets the same argument as its short-named partner. Because every field is final,
    // leaving out either half of a pair fails to compile.
    this.ivProfileItemAvatar = avatar;
    this.tvProfileItemInfoName = name;
    this.tvProfileItemInfoNameEn = nameEn;
    this.tvProfileItemInfoSubCategory = subCategory;
    this.llProfileItemPersonalityAndsubtype = personalityContainer;
    this.tvProfileItemPersonality = personality;
    this.tvProfileItemSubtype = subtype;
    this.subtype = subtype;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      // Lookups go avatar, container, name, nameEn, subCategory, personality, subtype. If
      // personality and subtype are both absent, only tv_profile_item_personality appears in the
      // message.
      id = R.id.iv_profile_item_avatar;
      ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_profile_item_personality_andsubtype;
      LinearLayout personalityContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (personalityContainer == null) {
        break missingId;
      }

      id = R.id.tv_profile_item_info_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_profile_item_info_name_en;
      TextView nameEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameEn == null) {
        break missingId;
      }

      id = R.id.tv_profile_item_info_sub_category;
      TextView subCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subCategory == null) {
        break missingId;
      }

      id = R.id.tv_profile_item_personality;
      TextView personality = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personality == null) {
        break missingId;
      }

      id = R.id.tv_profile_item_subtype;
      TextView subtype = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtype == null) {
        break missingId;
      }

      return new ProfileItemBinding(rootLayout, avatar, personalityContainer, name,
          nameEn, subCategory, personality, subtype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
