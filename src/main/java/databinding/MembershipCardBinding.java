/*
 * Binds a membership card whose root is itself a MaterialCardView, exposing that root twice and
 * four text views for title, price, currency and extra text. bind casts the root first, then looks
 * up the four texts in order and throws a NullPointerException naming the first missing id.
 */
package databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.valrovik.wikimbti.R;

public final class MembershipCardBinding implements androidx.viewbinding.ViewBinding {
  public final MaterialCardView rootView;

  /**
   * Same object as rootView; bind passes the one cast root for both fields.
   */
  public final MaterialCardView cardView;

  public final TextView extraText;

  public final TextView priceText;

  public final TextView priceCurrencyText;

  public final TextView titleText;

  public MembershipCardBinding(MaterialCardView rootView, MaterialCardView cardView,
      TextView extraText, TextView priceText, TextView priceCurrencyText, TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.extraText = extraText;
    this.priceText = priceText;
    this.priceCurrencyText = priceCurrencyText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static MembershipCardBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type throws ClassCastException before any id
      // is checked, unlike the bindings that cast only at the end.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.tv_membership_card_extra;
      TextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = R.id.tv_membership_card_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_membership_card_price_currency;
      TextView priceCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrencyText == null) {
        break missingId;
      }

      id = R.id.tv_membership_card_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MembershipCardBinding((MaterialCardView) rootView, cardView, extraText, priceText,
          priceCurrencyText, titleText);
    }
    // id holds the last id tried, which is the missing one because each failed check breaks out
    // right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
