/*
 * Stateless singleton shared by every row; RecyclerSetupConfigurer passes INSTANCE for
 * R.id.bt_eight_dimension_type.
 */
package app.mainui;

import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Empty click handler registered for the eight-dimension type button.
 */
public final class EightDimensionNoOpItemClickListener
        extends kotlin.jvm.internal.Lambda<Unit>
        implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public static final EightDimensionNoOpItemClickListener INSTANCE = new EightDimensionNoOpItemClickListener();

    public EightDimensionNoOpItemClickListener() {
        super(2);
    }

    @Override
    public final Unit invoke(BindingAdapter.BindingViewHolder value, Integer position) {
        // Only the receiver null check runs; the click position is ignored and nothing navigates
        // or changes state.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "$this$onClick");
        return Unit.INSTANCE;
    }

}
