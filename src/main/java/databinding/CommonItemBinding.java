/*
 * Wraps a general list row laid out in a ConstraintLayout: a rounded icon, a title, sub text,
 * right-side text, a trailing arrow image and a MaterialSwitch. bind resolves seven children by id
 * and keeps six of them, and getRoot exposes the root so callers can attach the row.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.valrovik.wikimbti.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialSwitch actionSwitch;

  @NonNull
  public final QMUIRadiusImageView2 icon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in a different order from the field declarations, and bind passes them by
   * position. Three of them are TextViews, so swapping rightText, subText and title would still
   * compile.
   */
  public CommonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 icon, @NonNull ImageView nextIcon,
      @NonNull MaterialSwitch actionSwitch, @NonNull TextView rightText, @NonNull TextView subText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.nextIcon = nextIcon;
    this.actionSwitch = actionSwitch;
    this.rightText = rightText;
    this.subText = subText;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemBinding bind(@NonNull View rootView) {
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id holds the view being looked up, for the error message.
    int id;
    // Any failed lookup breaks out of this labeled block. That skips the return and reaches the
    // throw below, with id still set to the view that was missing.
    missingId: {
      // The right action container must exist for bind to succeed, though the binding keeps no
      // field for it.
      id = R.id.fl_right_action_container;
      FrameLayout flRightActionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRightActionContainer == null) {
        break missingId;
      }

      id = R.id.iv_common_item_icon;
      QMUIRadiusImageView2 icon = (QMUIRadiusImageView2) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_common_item_next;
      ImageView nextIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.switch_common_item_action;
      MaterialSwitch actionSwitch = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (actionSwitch == null) {
        break missingId;
      }

      id = R.id.tv_common_item_right_text;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_common_item_sub_text;
      TextView subText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.tv_common_item_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CommonItemBinding(rootLayout, icon, nextIcon, actionSwitch,
          rightText, subText, title);
    }
    // Turns the numeric id into its resource name for the message. For example, if both the icon
    // and the title are absent, the icon is checked first, so only iv_common_item_icon is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
