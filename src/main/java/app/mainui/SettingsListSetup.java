package app.mainui;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.SettingItem;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Configures the settings list adapter. It registers the row types, attaches the click handlers
 * and sets the bind action. The setting items list is kept so the click handler can look up the
 * tapped row.
 */
public final class SettingsListSetup extends Lambda implements Function2 {
    public final List<Object> items;
    public final RecyclerView recyclerView;

    public SettingsListSetup(RecyclerView recyclerView, ArrayList arrayList) {
        super(2);
        this.items = arrayList;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter setup = (BindingAdapter) obj;
        RecyclerView it = (RecyclerView) obj2;
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each model type is registered in the map l when it is an interface and in the map k
        // otherwise. This split holds for every registration below.
        if (Modifier.isInterface(MyselfInfoItem.class.getModifiers())) {
            setup.l.put(hc.y_2.d(MyselfInfoItem.class), new MyselfInfoLayoutProvider());
        } else {
            setup.k.put(hc.y_2.d(MyselfInfoItem.class), new MyselfInfoLayoutProviderAlt());
        }
        if (Modifier.isInterface(MyselfVipItem.class.getModifiers())) {
            setup.l.put(hc.y_2.d(MyselfVipItem.class), new MyselfVipLayoutProvider());
        } else {
            setup.k.put(hc.y_2.d(MyselfVipItem.class), new MyselfVipLayoutProviderAlt());
        }
        CommonGroupTitleItemLayout commonGroupTitleItemLayout = CommonGroupTitleItemLayout.INSTANCE;
        // The shared title layout is passed through hc.b0_2.d with arity 2 before it is
        // registered. Any layout used here is expected to be a two-argument function.
        hc.b0_2.d(2, commonGroupTitleItemLayout);
        if (Modifier.isInterface(String.class.getModifiers())) {
            setup.l.put(hc.y_2.d(String.class), commonGroupTitleItemLayout);
        } else {
            setup.k.put(hc.y_2.d(String.class), commonGroupTitleItemLayout);
        }
        CommonItemLayout commonItemLayout = CommonItemLayout.INSTANCE;
        hc.b0_2.d(2, commonItemLayout);
        if (Modifier.isInterface(SettingItem.class.getModifiers())) {
            setup.l.put(hc.y_2.d(SettingItem.class), commonItemLayout);
        } else {
            setup.k.put(hc.y_2.d(SettingItem.class), commonItemLayout);
        }
        // Both the button and its container open membership, so a tap on either view has the same
        // effect.
        setup.A(new int[]{R.id.bt_open_membership, R.id.cl_open_membership}, MembershipClickHandler.INSTANCE);
        setup.A(new int[]{R.id.cl_profile_top_bar}, TopBarClickHandler.INSTANCE);
        TopBarBlock topBarBlock = TopBarBlock.INSTANCE;
        Intrinsics.checkNotNullParameter(topBarBlock, "block");
        int intValue = R.id.cl_profile_top_bar;
        // The top-bar block is stored under the bar's view id in n and is also kept in h. Both
        // places must refer to the same block.
        setup.n.put(intValue, topBarBlock);
        setup.h = topBarBlock;
        setup.A(new int[]{R.id.cl_common_item_container}, new SettingItemClickHandler(this.items));
        // Set last, after all types and handlers are registered.
        setup.f = new RecyclerViewBindAction(this.recyclerView);
        return Unit.INSTANCE;
    }
}
