/*
 * Opens the eight-dimension screen for one dimension of an MBTI type when the button is tapped.
 * The dimension is looked up by index in the list parsed from the type string and passed by name
 * under the stfn extra. The context comes from the stored button, not from the tapped view.
 */
package mbti.eightdimension;

import android.content.Context;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.valrovik.wikimbti.mvvm.eight_dimension.EightDimensionActivity;

import response.ResponseHelperKt;
import personality.Dimension;
import kotlin.jvm.internal.Intrinsics;
import com.therouter.router.Navigator;
import collections.CollectionUtils2;

public final class RelationLinkClickListener implements View.OnClickListener {
    public final MaterialButton button;
    public final int dimensionIndex;
    public final String mbtiType;

    public RelationLinkClickListener(MaterialButton materialButton, String mbtiType, int dimensionIndex) {
        this.button = materialButton;
        this.mbtiType = mbtiType;
        this.dimensionIndex = dimensionIndex;
    }

    public final void onClick(View v) {
        int i = EightDimensionActivity.DEFAULT_INDEX;
        View $this$run = this.button;
        Intrinsics.checkNotNullParameter($this$run, "$this_run");
        Context context = $this$run.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Dimension parseTypes = (Dimension) CollectionUtils2.getOrNull(this.dimensionIndex, ResponseHelperKt.parseTypes(this.mbtiType));
        // An index past the end of the parsed list gives null, and the tap then does nothing.
        if (parseTypes != null) {
            Navigator request = new Navigator("/eight_dimension/EightDimension");
            request.getExtras().putString("stfn", parseTypes.name());
            request.navigation(context);
        }
    }
}
