package app.galsalix;

import com.valrovik.wikimbti.data.model.WorksResult;

import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row click callback for the search list. It looks up the model at the clicked holder's position
 * in the adapter and passes it to the selection callback, which WorkListSetup wires to a
 * WorkSelectHandler.
 */
public final class WorkClickHandler extends Lambda implements Function2 {
    /**
     * Receives the clicked WorksResult; the cast widens the constructor's wildcard type.
     */
    public final Function1<WorksResult, Unit> onWorkSelected;
    public final BindingAdapter adapter;

    public WorkClickHandler(Function1<? super WorksResult, Unit> function1, BindingAdapter baseRecyclerAdapter) {
        super(2);
        this.onWorkSelected = (Function1<WorksResult, Unit>) function1;
        this.adapter = baseRecyclerAdapter;
    }

    @Override
    public final Object invoke(Object holder, Object viewId) {
        BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) holder;
        ((Number) viewId).intValue();
        Intrinsics.checkNotNullParameter(itemViewHolder, "$this$onClick");
        // The model is looked up by the holder's position rather than kept per row, so it matches
        // the current models list.
        Object item = adapter.getModel(itemViewHolder.getModelPosition());
        ((Function1) onWorkSelected).invoke(item);
        return Unit.INSTANCE;
    }
}
