/*
 * An onBind callback for a BindingAdapter row, holding the RecyclerView given at construction.
 */
package app.mainui;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.DispatchRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter.BindingViewHolder;

// Posts a follow-up task for the bound holder onto the recycler view.
public final class RecyclerViewBindAction extends Lambda implements Function1 {
    public final RecyclerView view;

    public RecyclerViewBindAction(RecyclerView recyclerView) {
        super(1);
        this.view = recyclerView;
    }

    @Override
    public final Object invoke(Object obj) {
        BindingViewHolder itemViewHolder = (BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(itemViewHolder, "$this$onBind");
        RecyclerView recyclerView = this.view;
        // post queues the DispatchRunnable on the view's UI message queue, so it runs after this
        // bind call returns rather than during binding. The holder, 8 and the RecyclerView are
        // handed over unchanged.
        recyclerView.post(new DispatchRunnable(itemViewHolder, 8, recyclerView));
        return Unit.INSTANCE;
    }
}
