/*
 * Binds a works row in a ConstraintLayout: three QMUIRadiusImageView avatars and three TextViews
 * for name, nameEn and sub-category. bind looks up all six children by id in declaration order and
 * returns a binding only when every one is found. Otherwise it throws with the resource name of
 * the first missing id, and getRoot returns the layout.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrovik.wikimbti.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WorksItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView avatar1;

  @NonNull
  public final QMUIRadiusImageView avatar2;

  @NonNull
  public final QMUIRadiusImageView avatar3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameEn;

  @NonNull
  public final TextView subCategory;

  /**
   * Arguments go by position, three avatars and then three texts, each group sharing one type. So
   * swapping avatar1 and avatar3, or name and nameEn, compiles and binds the wrong view.
   */
  public WorksItemBinding(@NonNull ConstraintLayout rootView, @NonNull QMUIRadiusImageView avatar1,
      @NonNull QMUIRadiusImageView avatar2, @NonNull QMUIRadiusImageView avatar3,
      @NonNull TextView name, @NonNull TextView nameEn, @NonNull TextView subCategory) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.name = name;
    this.nameEn = nameEn;
    this.subCategory = subCategory;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WorksItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a wrong root type fails with ClassCastException even
    // when children would also be missing.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      // Avatars are checked 1, 2, 3, and the checks stop at the first gap. If avatar2 and the name
      // text are both absent, the message names iv_works_item_avatar2.
      id = R.id.iv_works_item_avatar1;
      QMUIRadiusImageView avatar1 = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.iv_works_item_avatar2;
      QMUIRadiusImageView avatar2 = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.iv_works_item_avatar3;
      QMUIRadiusImageView avatar3 = (QMUIRadiusImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.tv_works_item_info_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_works_item_info_name_en;
      TextView nameEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameEn == null) {
        break missingId;
      }

      id = R.id.tv_works_item_info_sub_category;
      TextView subCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subCategory == null) {
        break missingId;
      }

      return new WorksItemBinding(rootLayout, avatar1, avatar2, avatar3, name,
          nameEn, subCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
