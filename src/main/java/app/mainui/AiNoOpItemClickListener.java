/*
 * Stateless shared click handler for the AI button in the discover list; RecyclerSetupConfigurer
 * registers INSTANCE for R.id.bt_ai, and invoking it has no effect beyond a null check.
 */
package app.mainui;

import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AiNoOpItemClickListener extends kotlin.jvm.internal.Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public static final AiNoOpItemClickListener INSTANCE = new AiNoOpItemClickListener();

    public AiNoOpItemClickListener() {
        super(2);
    }

    @Override
    public final Unit invoke(BindingAdapter.BindingViewHolder value, Integer position) {
        // A null holder throws here; the position is never read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "$this$onClick");
        return Unit.INSTANCE;
    }

}
