/*
 * Binds a membership banner: a QMUIConstraintLayout root holding a button and two text views. bind
 * requires all three children by id but keeps only the button, and getRoot returns the layout for
 * placement.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MembershipBannerBinding implements ViewBinding {
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final MaterialButton membershipButton;

  public MembershipBannerBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull MaterialButton membershipButton) {
    this.rootView = rootView;
    this.membershipButton = membershipButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // Lookups run button first, then the two texts, and the first one missing is the one named in
    // the thrown message.
    missingId: {
      id = R.id.bt_open_membership;
      MaterialButton membershipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (membershipButton == null) {
        break missingId;
      }

      // The cast sits after the button lookup, so a missing button is reported as missing even
      // when the root is not a QMUIConstraintLayout. With the button present, a wrong root type
      // throws ClassCastException before the texts are checked.
      QMUIConstraintLayout rootLayout = (QMUIConstraintLayout) rootView;

      id = R.id.tv_profile_open_membership_pro;
      TextView tvProfileOpenMembershipPro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileOpenMembershipPro == null) {
        break missingId;
      }

      id = R.id.tv_profile_open_membership_sub_text;
      TextView tvProfileOpenMembershipSubText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileOpenMembershipSubText == null) {
        break missingId;
      }

      return new MembershipBannerBinding(rootLayout, membershipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
