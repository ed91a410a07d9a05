/*
 * Click listener whose behaviour depends on kind. Kind 0 ignores the click, and every other kind
 * returns a result from an EightDimensionActivity. The three Object fields carry the values that
 * branch needs, so their runtime types must match the casts in onClick.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.valrovik.wikimbti.mvvm.eight_dimension.EightDimensionActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickDispatcher(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                return;
            default:
                // For any nonzero kind, first and second must be Strings and third must be the
                // activity; a mismatch throws ClassCastException at click time.
                String str = (String) obj3;
                String str2 = (String) obj2;
                EightDimensionActivity eightDimensionActivity = (EightDimensionActivity) obj;
                Intrinsics.checkNotNullParameter(eightDimensionActivity, "this$0");
                Intent intent = new Intent();
                intent.putExtra("mbti", str);
                intent.putExtra("personality", str2);
                // The result is set before finish so the caller receives code 101 with both string
                // extras.
                eightDimensionActivity.setResult(101, intent);
                eightDimensionActivity.finish();
                return;
        }
    }
}
