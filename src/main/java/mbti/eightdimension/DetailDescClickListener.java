/*
 * Handles a tap on one of the activity's detail description views on the eight-dimension screen.
 * It restyles every view in the activity's list as unselected, then highlights the tapped one. It
 * rebuilds the detail text from three string resources picked by dimensionIndex: a plain heading,
 * a bold passage and a plain body. When the launching intent carries a non-empty mbti extra, it
 * also relabels the personality-first button and attaches a RelationLinkClickListener for the same
 * type and index.
 */
package mbti.eightdimension;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.eight_dimension.EightDimensionActivity;

import response.ResponseHelperKt;
import personality.Dimension;
import app.common.StringResolver;
import databinding.ActivityEightDimensionBinding;
import kotlin.jvm.internal.Intrinsics;
import collections.CollectionUtils2;

import java.util.Arrays;

public final class DetailDescClickListener implements View.OnClickListener {
    public final int dimensionIndex;
    public final EightDimensionActivity activity;
    public final ActivityEightDimensionBinding binding;

    public DetailDescClickListener(EightDimensionActivity eightDimensionActivity, ActivityEightDimensionBinding activityEightDimensionBinding, int dimensionIndex) {
        this.activity = eightDimensionActivity;
        this.binding = activityEightDimensionBinding;
        this.dimensionIndex = dimensionIndex;
    }

    public final void onClick(View v) {
        int h = EightDimensionActivity.DEFAULT_INDEX;
        EightDimensionActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActivityEightDimensionBinding this_binding = this.binding;
        Intrinsics.checkNotNullParameter(this_binding, "$this_binding");
        // Resets every view first, so only the tapped view stays selected, bold and in the primary
        // color.
        for (TextView textView : ((Iterable<? extends TextView>) this$0.getDetailDescViews())) {
            textView.setSelected(false);
            textView.setTypeface(null, Typeface.NORMAL);
            textView.setTextColor(StringResolver.resolveColor(this$0, R.attr.mbtiTextColorHint));
        }
        v.setSelected(true);
        // The clicked view must be a TextView, or this cast throws ClassCastException.
        TextView textView2 = (TextView) v;
        textView2.setTypeface(null, Typeface.BOLD);
        textView2.setTextColor(StringResolver.resolveColor(this$0, R.attr.colorPrimary));
        SpannableStringBuilder span = new SpannableStringBuilder();
        int i = this.dimensionIndex;
        // Indexes 0 to 7 map to the mbti_1 to mbti_8 resources. Any other index falls back to
        // app_name here and in the two switches below.
        int topRes = R.string.app_name;
        switch (i) {
            case 0:
                topRes = R.string.mbti_1_info_detail_top;
                break;
            case 1:
                topRes = R.string.mbti_2_info_detail_top;
                break;
            case 2:
                topRes = R.string.mbti_3_info_detail_top;
                break;
            case 3:
                topRes = R.string.mbti_4_info_detail_top;
                break;
            case 4:
                topRes = R.string.mbti_5_info_detail_top;
                break;
            case 5:
                topRes = R.string.mbti_6_info_detail_top;
                break;
            case 6:
                topRes = R.string.mbti_7_info_detail_top;
                break;
            case 7:
                topRes = R.string.mbti_8_info_detail_top;
                break;
        }
        span.append((CharSequence) this$0.getString(topRes)).append((CharSequence) "\n").append((CharSequence) "\n");
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Captured after the heading and its blank line, so the bold span starts at the bold
        // passage and leaves the heading plain.
        int start = span.length();
        int boldRes = R.string.app_name;
        switch (i) {
            case 0:
                boldRes = R.string.mbti_1_info_detail_bold;
                break;
            case 1:
                boldRes = R.string.mbti_2_info_detail_bold;
                break;
            case 2:
                boldRes = R.string.mbti_3_info_detail_bold;
                break;
            case 3:
                boldRes = R.string.mbti_4_info_detail_bold;
                break;
            case 4:
                boldRes = R.string.mbti_5_info_detail_bold;
                break;
            case 5:
                boldRes = R.string.mbti_6_info_detail_bold;
                break;
            case 6:
                boldRes = R.string.mbti_7_info_detail_bold;
                break;
            case 7:
                boldRes = R.string.mbti_8_info_detail_bold;
                break;
        }
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so the line breaks appended at its end are
        // not bolded.
        span.append((CharSequence) this$0.getString(boldRes)).setSpan(boldSpan, start, span.length(), 17);
        span.append((CharSequence) "\n").append((CharSequence) "\n");
        int normalRes = R.string.app_name;
        switch (i) {
            case 0:
                normalRes = R.string.mbti_1_info_detail_normal;
                break;
            case 1:
                normalRes = R.string.mbti_2_info_detail_normal;
                break;
            case 2:
                normalRes = R.string.mbti_3_info_detail_normal;
                break;
            case 3:
                normalRes = R.string.mbti_4_info_detail_normal;
                break;
            case 4:
                normalRes = R.string.mbti_5_info_detail_normal;
                break;
            case 5:
                normalRes = R.string.mbti_6_info_detail_normal;
                break;
            case 6:
                normalRes = R.string.mbti_7_info_detail_normal;
                break;
            case 7:
                normalRes = R.string.mbti_8_info_detail_normal;
                break;
        }
        span.append((CharSequence) this$0.getString(normalRes)).append((CharSequence) "\n");
        this_binding.tvEightDimensionDetail.setText(new SpannedString(span));
        String mbti = this$0.getIntent().getStringExtra("mbti");
        // Skipped when the mbti extra is missing or empty, which leaves the button's text and
        // listener as they were.
        if (!(mbti == null || mbti.length() == 0)) {
            String infoName = this$0.getIntent().getStringExtra("infoName");
            String template = StringResolver.getString(R.string.view_personality_first);
            Object[] objArr = new Object[3];
            // An empty or missing infoName falls back to the mbti string for the first format
            // argument.
            if (infoName == null || infoName.length() == 0) {
                infoName = mbti;
            }
            objArr[0] = infoName;
            // Shown 1-based, so index 2 displays as 3, while the dimension lookup below uses the
            // 0-based index.
            objArr[1] = Integer.valueOf(i + 1);
            // getOrNull returns null when the parsed type list is shorter than the index, so the
            // third argument becomes null instead of throwing.
            Dimension parseTypes = (Dimension) CollectionUtils2.getOrNull(i, ResponseHelperKt.parseTypes(mbti));
            objArr[2] = parseTypes != null ? parseTypes.name() : null;
            String format = String.format(template, Arrays.copyOf(objArr, 3));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            MaterialButton button = this_binding.btPersonalityFirst;
            button.setText(format);
            // The new listener repeats the same lookup when tapped, so it is given the raw mbti
            // string and index rather than the resolved dimension.
            button.setOnClickListener(new RelationLinkClickListener(button, mbti, i));
        }
    }
}
