/*
 * Configures the membership price adapter inside the list setup call. It registers the card layout
 * for MembershipPriceItem, then wires the card container tap, the checked-state change handler and
 * the bind callback. PriceListSetup constructs it with the same RecyclerView, which
 * SelectionChangeHandler later uses to refresh changed rows.
 */
package app.membership;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.data.model.MembershipPriceItem;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.lang.reflect.Modifier;
import java.util.Map;

public final class ListSetupHandler extends Lambda implements Function2 {
    public final RecyclerView recyclerView;

    public ListSetupHandler(RecyclerView recyclerView) {
        super(2);
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object value, Object recycler) {
        BindingAdapter adapter = (BindingAdapter) value;
        RecyclerView view = (RecyclerView) recycler;
        Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        Intrinsics.checkNotNullParameter(view, "it");
        // Interface types go into the interface pool and concrete classes into the type pool, so
        // the pool is chosen from the class modifiers. The key is the reflected KType of
        // MembershipPriceItem, mapped to CardLayoutProvider.
        Map map = Modifier.isInterface(MembershipPriceItem.class.getModifiers()) ? adapter.getInterfacePool() : adapter.getTypePool();
        kotlin.reflect.KType typeKey = Reflection.typeOf(MembershipPriceItem.class);
        CardLayoutProvider provider = CardLayoutProvider.INSTANCE;
        // Verifies that the provider is a two-argument function before it is stored in the untyped
        // pool map.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(provider, 2);
        map.put(typeKey, provider);
        adapter.onClick(new int[]{com.valrovik.wikimbti.R.id.cl_membership_card_container}, new CardClickHandler(adapter));
        adapter.onChecked(new SelectionChangeHandler(adapter, this.recyclerView));
        adapter.onBind(CardBindHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
