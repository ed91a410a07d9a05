/*
 * Binds the header of a profile screen: a ConstraintLayout with a logout icon, a rounded avatar,
 * an mbti text and a user name text. bind requires all four children by id, in that order, yet
 * stores only the two texts, and getRoot returns the layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrovik.wikimbti.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView mbti;

  @NonNull
  public final TextView userName;

  /**
   * The first TextView argument becomes mbti and the second becomes userName. Both are TextViews,
   * so a swapped call compiles and shows each value in the other's place.
   */
  public ProfileHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mbti,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.mbti = mbti;
    this.userName = userName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      // The logout icon and the avatar are checked so that bind fails when either is absent, even
      // though neither is stored.
      id = R.id.iv_profile_logout;
      ImageView ivProfileLogout = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfileLogout == null) {
        break missingId;
      }

      id = R.id.riv_profile_avatar;
      QMUIRadiusImageView2 rivProfileAvatar = (QMUIRadiusImageView2) ViewBindings.findChildViewById(rootView, id);
      if (rivProfileAvatar == null) {
        break missingId;
      }

      id = R.id.tv_profile_mbti;
      TextView tvProfileMbti = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMbti == null) {
        break missingId;
      }

      id = R.id.tv_riv_profile_user_name;
      TextView tvRivProfileUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRivProfileUserName == null) {
        break missingId;
      }

      return new ProfileHeaderBinding(rootLayout, tvProfileMbti,
          tvRivProfileUserName);
    }
    // The id left from the last assignment names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
