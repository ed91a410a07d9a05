package app.galsalix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.data.model.WorksResult;
import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity;

import collections.CollectionUtils2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import appdata.AppDataKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Shows work search results under the works field while that field has focus. It takes a Pair of
 * the typed text and the result list, and appends a new-item entry when no result's name or
 * English name equals the text exactly. It then shows the results frame and sets the list up again
 * with the models. Results that arrive after focus has left, for example after WorkSelectHandler
 * cleared it, are dropped.
 */
public final class WorkSearchHandler extends Lambda implements Function1 {

    public final GalsaLixActivity activity;

    public WorkSearchHandler(GalsaLixActivity galsaLixActivity) {
        super(1);
        this.activity = galsaLixActivity;
    }

    @Override
    public final Object invoke(Object searchResult) {
        Pair keyValuePair = (Pair) searchResult;
        GalsaLixActivity galsaLixActivity = this.activity;
        RecyclerView recyclerView = galsaLixActivity.getBinding().rvSearchResult;
        if (galsaLixActivity.getBinding().etWorks.hasFocus()) {
            List result = (List) keyValuePair.getSecond();
            ArrayList mutable;
            if (result != null) {
                // A mutable list is needed so the new-item entry can be appended. A null result
                // list becomes an empty one, which then holds only the new-item entry.
                mutable = CollectionUtils2.toMutableList((Collection) result);
            } else {
                mutable = new ArrayList<>();
            }
            Iterator iterator = mutable.iterator();

            Object input = keyValuePair.getFirst();
            Object match = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                WorksResult it = (WorksResult) next;
                // The match must be exact. Typing Dune with results Dune and Dune Messiah finds
                // Dune, so no entry is added. With only Dune Messiah, a new Dune entry is appended
                // at the end.
                if (Intrinsics.areEqual(it.getName(), input) || Intrinsics.areEqual(it.getEnName(), input)) {
                    match = next;
                    break;
                }
            }

            // Offers the typed text as a new work when no result matches it exactly.
            if (match == null) {
                // isNewItem true makes WorkItemBinder show the create prompt. It also makes
                // WorkSelectHandler store a null id.
                mutable.add(new WorksResult(0, "", (String) input, "", "", true));
            }

            View flWorks = galsaLixActivity.getBinding().flWorks;
            Intrinsics.checkNotNullExpressionValue(flWorks, "flWorks");
            // 0 is VISIBLE.
            flWorks.setVisibility(0);
            RecyclerView rvSearchResult = galsaLixActivity.getBinding().rvSearchResult;
            Intrinsics.checkNotNullExpressionValue(rvSearchResult, "rvSearchResult");
            WorkSelectHandler workSelectHandler = new WorkSelectHandler(galsaLixActivity);
            AppDataKt.linear(rvSearchResult, 15);
            // The setup object and selection handler are rebuilt on each update, and the models
            // are replaced wholesale.
            AppDataKt.setup(rvSearchResult, new WorkListSetup(workSelectHandler)).setModels(mutable);
        }

        return Unit.INSTANCE;
    }

}
