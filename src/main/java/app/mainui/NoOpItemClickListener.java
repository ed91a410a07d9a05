/*
 * Stateless shared click handler that does nothing; RecyclerSetupConfigurer registers INSTANCE for
 * R.id.bt_myself_relation_map.
 */
package app.mainui;

import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoOpItemClickListener extends kotlin.jvm.internal.Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    public NoOpItemClickListener() {
        super(2);
    }

    @Override
    public final Unit invoke(BindingAdapter.BindingViewHolder addClickHandler, Integer position) {
        // A null holder throws here; otherwise no state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addClickHandler, "$this$onClick");
        return Unit.INSTANCE;
    }

}
