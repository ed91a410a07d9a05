/*
 * On each focus change, gained or lost, also empties the activity's recycler list and refreshes
 * it, provided the adapter is a BindingAdapter whose model list is mutable. Kind 0 does nothing at
 * all.
 */
package app.textfield;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity;

import com.drake.brv.BindingAdapter;
import appdata.AppDataKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Focus listener by kind; any kind but 0 toggles the GalsaLixActivity input panel.
 */
public final class GalsaLixFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public GalsaLixFocusListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return;
            default:
                GalsaLixActivity galsaLixActivity = (GalsaLixActivity) obj;
                int activityFlag = GalsaLixActivity.initialFlag;
                Intrinsics.checkNotNullParameter(galsaLixActivity, "this$0");
                // 8 is View.GONE and 0 is View.VISIBLE, so the panel takes no space while focus is
                // away.
                galsaLixActivity.getBinding().inputPanel.setVisibility(!z ? 8 : 0);
                RecyclerView recyclerView = galsaLixActivity.getBinding().recyclerView;
                if (recyclerView.getAdapter() instanceof BindingAdapter) {
                    List<Object> list = AppDataKt.getBindingAdapter(recyclerView).getModels();
                    // A read-only model list is set to null here and left uncleared.
                    if (!TypeIntrinsics.isMutableList(list)) {
                        list = null;
                    }
                    if (list != null) {
                        list.clear();
                        // notifyDataSetChanged refreshes every row, since no changed range is
                        // reported.
                        AppDataKt.getBindingAdapter(recyclerView).notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
