/*
 * Reacts to a name-check Pair by its Boolean second value. True shows the loading row and turns
 * the name field red; false hides the row and turns the field green. NameTextWatcher resets this
 * color on each edit.
 */
package app.galsalix;

import android.widget.TextView;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.common.StringResolver;

public final class LoadingStateObserver extends Lambda implements Function1 {

    public final GalsaLixActivity activity;

    public LoadingStateObserver(GalsaLixActivity galsaLixActivity) {
        super(1);
        this.activity = galsaLixActivity;
    }

    @Override
    public final Object invoke(Object state) {
        boolean booleanValue = ((Boolean) ((Pair) state).getSecond()).booleanValue();
        GalsaLixActivity galsaLixActivity = this.activity;
        TextView textView;
        int colorAttr;

        if (booleanValue) {
            // Visibility 0 is VISIBLE and 8 is GONE.
            galsaLixActivity.getBinding().llLoading.setVisibility(0);
            textView = galsaLixActivity.getBinding().etName;
            colorAttr = R.attr.mbtiTextColorSpecialRed;
        } else {
            galsaLixActivity.getBinding().llLoading.setVisibility(8);
            textView = galsaLixActivity.getBinding().etName;
            colorAttr = R.attr.mbtiTextColorSpecialGreen;
        }
        // The color comes from a theme attribute, resolved against the activity so it follows the
        // current theme.
        textView.setTextColor(StringResolver.resolveColor(galsaLixActivity, colorAttr));

        return Unit.INSTANCE;
    }

}
