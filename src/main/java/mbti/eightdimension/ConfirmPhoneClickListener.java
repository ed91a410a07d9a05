/*
 * One click listener class serves three unrelated buttons, chosen by the kind given at
 * construction. Kind 0 selects the right-hand eight-dimension text view, deselects the left one,
 * and fills the detail text with the counterpart dimension's title and description. Kind 1 checks
 * the phone number and code typed into the bind-phone form, then either starts binding through the
 * fragment's view model or shows a toast. Any other kind passes a URL to the account manager's
 * login requirement. The target and extra fields are cast according to kind, so a mismatch fails
 * with ClassCastException.
 */
package mbti.eightdimension;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.eight_dimension.EightDimensionActivity;
import com.valrovik.wikimbti.mvvm.login.BindPhoneFragment;

import com.drake.brv.BindingAdapter;
import personality.Dimension;
import app.common.ToastKt;
import app.mainui.BrowserOpenAction;
import app.manager.net.AccountManager;
import databinding.ActivityEightDimensionBinding;
import databinding.FragmentBindPhoneBinding;
import kotlin.jvm.internal.Intrinsics;
import login.LoginViewModel;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class ConfirmPhoneClickListener implements View.OnClickListener {
    public final Object extra;
    public final int kind;
    public final Object target;

    public ConfirmPhoneClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public final void onClick(View view) {
        // For kind 0, target is ActivityEightDimensionBinding and extra is EightDimensionActivity.
        // For kind 1, they are FragmentBindPhoneBinding and BindPhoneFragment. For any other kind,
        // they are a BindingViewHolder and a URL String.
        switch (this.kind) {
            case 0:
                ActivityEightDimensionBinding this_binding = (ActivityEightDimensionBinding) this.target;
                EightDimensionActivity this$0 = (EightDimensionActivity) this.extra;
                int i = EightDimensionActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this_binding, "$this_binding");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this_binding.tvEightDimensionRight.setSelected(true);
                this_binding.tvEightDimensionLeft.setSelected(false);
                // The span starts empty, so length is 0 and the bold span below covers the title
                // plus its two line breaks.
                SpannableStringBuilder span = new SpannableStringBuilder();
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                int length = span.length();
                Dimension counterpart = this$0.getCounterpart();
                String str = "";
                String string;
                // A null counterpart leaves the title empty, and the description below falls back
                // to empty in the same way.
                if (counterpart == null || (string = this$0.getString(counterpart.getTitleRes())) == null) {
                    string = "";
                }
                span.append((CharSequence) string).append((CharSequence) "\n").append((CharSequence) "\n");
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                span.setSpan(boldSpan, length, span.length(), 17);
                Dimension counterpart2 = this$0.getCounterpart();
                if (counterpart2 != null) {
                    String description = this$0.getString(counterpart2.getDescRes());
                    if (description != null) {
                        str = description;
                    }
                }
                span.append((CharSequence) str);
                this_binding.tvEightDimensionDetail.setText(new SpannedString(span));
                return;
            case 1:
                FragmentBindPhoneBinding this_run = (FragmentBindPhoneBinding) this.target;
                BindPhoneFragment this$02 = (BindPhoneFragment) this.extra;
                Intrinsics.checkNotNullParameter(this_run, "$this_run");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                String phone = this_run.phoneInput.getText().toString();
                int resId = R.string.illegal_phone_number;
                // A blank entry shows the enter-your-number message. A non-blank entry that fails
                // the pattern keeps the illegal-number message.
                if (StringsKt.isBlank(phone)) {
                    resId = R.string.please_enter_your_phone_number;
                } else {
                    // Accepts exactly 11 digits starting with 1, for example 10000000000; anything
                    // else falls through to the toast.
                    if (phone.length() > 0 && Pattern.matches("^[1]\\d{10}$", phone)) {
                        String code = this_run.codeInput.getText().toString();
                        // Binding starts only with a 6-character code; any other length returns
                        // silently with no toast.
                        if (code.length() == 6) {
                            LoginViewModel viewModel = this$02.getViewModel();
                            viewModel.bindPhone(phone, code);
                            return;
                        }
                        return;
                    }
                }
                ToastKt.showToastUtilsRes(resId);
                return;
            default:
                BindingAdapter.BindingViewHolder this_refreshRelationAndAiAndEightTypeView = (BindingAdapter.BindingViewHolder) this.target;
                String relationMapUrl = (String) this.extra;
                Intrinsics.checkNotNullParameter(this_refreshRelationAndAiAndEightTypeView, "$this_refreshRelationAndAiAndEightTypeView");
                Intrinsics.checkNotNullParameter(relationMapUrl, "$relationMapUrl");
                // Uses the view holder's context and gives AccountManager a BrowserOpenAction
                // built from the URL and the holder.
                AccountManager.INSTANCE.requireLogin(this_refreshRelationAndAiAndEightTypeView.getContext(), new BrowserOpenAction(relationMapUrl, this_refreshRelationAndAiAndEightTypeView));
                return;
        }
    }
}
