package app.galsalix;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.data.model.WorksResult;
import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;
import appdata.AppDataKt;

import java.util.List;

/**
 * Applies a picked search result to the activity. It stores the work id, or null for a new item,
 * along with the display name, and writes the name into the works field. It then hides the
 * keyboard, clears the field's focus, hides the results frame and empties the list. The stored
 * workName is what GalsaLixClickListener checks before navigating.
 */
public final class WorkSelectHandler extends Lambda implements Function1 {

    public final GalsaLixActivity activity;

    public WorkSelectHandler(GalsaLixActivity galsaLixActivity) {
        super(1);
        this.activity = galsaLixActivity;
    }

    @Override
    public final Object invoke(Object work) {
        WorksResult worksResult = (WorksResult) work;
        Intrinsics.checkNotNullParameter(worksResult, "it");
        String name = worksResult.getName();
        // This uses the same English-name fallback as the row text, so the field shows what the
        // row showed.
        if (name.length() == 0) {
            name = worksResult.getEnName();
        }

        boolean isNewItem = worksResult.isNewItem();
        List list = null;
        // A new item has no id yet, so selectedId becomes null. Validation only checks workName,
        // so a new item still passes.
        Integer selectedId = isNewItem ? null : Integer.valueOf(worksResult.getId());
        GalsaLixActivity galsaLixActivity = this.activity;
        galsaLixActivity.selectedId = selectedId;
        galsaLixActivity.workName = name;
        galsaLixActivity.getBinding().etWorks.setText(name);
        View view = galsaLixActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager input = (InputMethodManager) view.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // 2 is InputMethodManager.HIDE_NOT_ALWAYS.
            input.hideSoftInputFromWindow(view.getWindowToken(), 2);
        }

        // Clearing focus also makes WorkSearchHandler ignore results still in flight, because it
        // only acts while this field has focus.
        galsaLixActivity.getBinding().etWorks.clearFocus();
        View flWorks = galsaLixActivity.getBinding().flWorks;
        Intrinsics.checkNotNullExpressionValue(flWorks, "flWorks");
        // 8 is GONE.
        flWorks.setVisibility(8);
        RecyclerView rvSearchResult = galsaLixActivity.getBinding().rvSearchResult;
        Intrinsics.checkNotNullExpressionValue(rvSearchResult, "rvSearchResult");
        List<Object> data = AppDataKt.getBindingAdapter(rvSearchResult).getModels();
        // The list is emptied only if the adapter's models list is mutable; otherwise the old rows
        // stay until the next search replaces them.
        if (TypeIntrinsics.isMutableList(data)) {
            list = data;
        }
        if (list != null) {
            list.clear();
            RecyclerView rvSearchResult2 = galsaLixActivity.getBinding().rvSearchResult;
            Intrinsics.checkNotNullExpressionValue(rvSearchResult2, "rvSearchResult");
            AppDataKt.getBindingAdapter(rvSearchResult2).notifyDataSetChanged();
        }

        return Unit.INSTANCE;
    }

}
