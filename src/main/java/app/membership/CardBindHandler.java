/*
 * Binds a membership price card each time the list adapter binds a row. It gets the card's view
 * binding, reads the holder's MembershipPriceItem, and fills the title, price and extra texts from
 * the plan's month count and price. The item's select flag, which SelectionChangeHandler writes on
 * each check change, decides the colours, so a rebind after a check change repaints the card.
 * ListSetupHandler registers the shared INSTANCE as the adapter's onBind callback. Rows whose
 * binding or model is of another type are left untouched.
 */
package app.membership;

import com.drake.brv.BindingAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.valrovik.wikimbti.data.model.MembershipPriceItem;

import databinding.MembershipCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.common.StringResolver;

import java.lang.reflect.InvocationTargetException;

public final class CardBindHandler extends Lambda implements Function1 {
    public static final CardBindHandler INSTANCE = new CardBindHandler();

    public CardBindHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow, so the
        // Function1 signature needs no throws clause.
        try {
            BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) value;
            Intrinsics.checkNotNullParameter(holder, "$this$onBind");
            androidx.viewbinding.ViewBinding cache = holder.getViewBinding();
            Object fallback = null;
            MembershipCardBinding binding;
            // create the binding through its static bind method once and cache it on the holder
            if (cache == null) {
                try {
                    // Reflective call of MembershipCardBinding.bind(View). An exception thrown
                    // inside bind leaves binding null and the row unbound. Nothing is cached in
                    // that case, so the next bind of this holder tries again.
                    Object created = MembershipCardBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                    binding = (MembershipCardBinding) (!(created instanceof MembershipCardBinding) ? null : created);
                    holder.setViewBinding(binding);
                } catch (InvocationTargetException e) {
                    binding = null;
                }
            } else {
                // A cached binding of another type is treated as absent rather than cast blindly.
                binding = (MembershipCardBinding) (!(cache instanceof MembershipCardBinding) ? null : cache);
            }
            if (binding != null) {
                Object data = holder.getModel();
                MembershipPriceItem item = (MembershipPriceItem) (data instanceof MembershipPriceItem ? data : fallback);
                if (item != null) {
                    // Only plans of 1, 3 or 12 months have a title string; any other month count,
                    // for example 6, leaves the title empty.
                    int month = item.getData().getMonth();
                    String extra = "";
                    Context context = holder.getContext();
                    String title;
                    int titleRes;
                    if (month != 1) {
                        if (month != 3) {
                            if (month != 12) {
                                title = "";
                            } else {
                                titleRes = com.valrovik.wikimbti.R.string.membership_pro_12_month;
                                title = context.getString(titleRes);
                            }
                        } else {
                            titleRes = com.valrovik.wikimbti.R.string.membership_pro_3_month;
                            title = context.getString(titleRes);
                        }
                    } else {
                        titleRes = com.valrovik.wikimbti.R.string.membership_pro_1_month;
                        title = context.getString(titleRes);
                    }
                    TextView titleText = binding.titleText;
                    titleText.setText(title);
                    // The price is held in hundredths and shown as a float with no formatting:
                    // 1990 becomes "19.9" and 600 becomes "6.0".
                    String priceValue = String.valueOf(item.getData().getPrice() / 100.0F);
                    TextView priceText = binding.priceText;
                    priceText.setText(priceValue);
                    // The extra line follows the same month mapping as the title. For months other
                    // than 1, 3 or 12 it keeps the empty string set above.
                    int extraMonth = item.getData().getMonth();
                    int extraRes;
                    if (extraMonth != 1) {
                        if (extraMonth != 3) {
                            if (extraMonth == 12) {
                                extraRes = com.valrovik.wikimbti.R.string.membership_pro_12_month_extra;
                                extra = context.getString(extraRes);
                            }
                        } else {
                            extraRes = com.valrovik.wikimbti.R.string.membership_pro_3_month_extra;
                            extra = context.getString(extraRes);
                        }
                    } else {
                        extraRes = com.valrovik.wikimbti.R.string.membership_pro_1_month_extra;
                        extra = context.getString(extraRes);
                    }
                    TextView extraText = binding.extraText;
                    extraText.setText(extra);
                    boolean select = item.isSelect();
                    TextView priceCurrencyText = binding.priceCurrencyText;
                    MaterialCardView cardView = binding.cardView;
                    int textColorRes;
                    // Selected cards use the primary colour as background with on-primary text.
                    // Unselected cards use the surface background, an on-surface title, and a
                    // primary-coloured price and currency. textColorRes carries only the extra
                    // text's colour attribute out of the branch.
                    if (select) {
                        cardView.setCardBackgroundColor(StringResolver.resolveColor(context, com.valrovik.wikimbti.R.attr.colorPrimary));
                        textColorRes = com.valrovik.wikimbti.R.attr.colorOnPrimary;
                        titleText.setTextColor(StringResolver.resolveColor(context, com.valrovik.wikimbti.R.attr.colorOnPrimary));
                        priceText.setTextColor(StringResolver.resolveColor(context, com.valrovik.wikimbti.R.attr.colorOnPrimary));
                        priceCurrencyText.setTextColor(StringResolver.resolveColor(context, com.valrovik.wikimbti.R.attr.colorOnPrimary));
                    } else {
                        cardView.setCardBackgroundColor(StringResolver.resolveColor(context, com.valrovik.wikimbti.R.attr.colorSurface));
                        titleText.setTextColor(StringResolver.resolveColor(context, com.valrovik.wikimbti.R.attr.colorOnSurface));
                        priceText.setTextColor(StringResolver.resolveColor(context, com.valrovik.wikimbti.R.attr.colorPrimary));
                        priceCurrencyText.setTextColor(StringResolver.resolveColor(context, com.valrovik.wikimbti.R.attr.colorPrimary));
                        textColorRes = com.valrovik.wikimbti.R.attr.mbtiTextColorHint;
                    }
                    extraText.setTextColor(StringResolver.resolveColor(context, textColorRes));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Generic rethrow: the unchecked cast to T lets a checked exception leave invoke without being
     * declared. The RuntimeException return type only lets callers write throw sneakyThrow(e); the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
