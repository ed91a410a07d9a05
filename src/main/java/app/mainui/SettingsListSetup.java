/*
 * Setup block for a BRV BindingAdapter on the settings list. It maps four model classes to layout
 * providers and attaches click, long-click and bind handlers. The RecyclerView and item list given
 * to the constructor are captured and handed on to the item click handler and the bind action, so
 * those handlers see the same list object the caller passed in.
 */
package app.mainui;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.SettingItem;

import com.drake.brv.BindingAdapter;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsListSetup extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public final List<Object> items;
    public final RecyclerView recyclerView;

    /**
     * Constructor order is RecyclerView first, then the item list; the list is stored as given,
     * not copied.
     */
    public SettingsListSetup(RecyclerView recyclerView, ArrayList arrayList) {
        super(2);
        this.items = arrayList;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Unit invoke(BindingAdapter setup, RecyclerView it) {
        Intrinsics.checkNotNullParameter(setup, "$this$setup");
        Intrinsics.checkNotNullParameter(it, "it");
        // BRV keeps two pools. Interface types go to the interface pool, matched against models by
        // instance check, while concrete classes go to the type pool, matched by exact class. Each
        // of the four registrations repeats this check.
        if (Modifier.isInterface(MyselfInfoItem.class.getModifiers())) {
            setup.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(MyselfInfoItem.class), new MyselfInfoLayoutProvider());
        } else {
            setup.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(MyselfInfoItem.class), new MyselfInfoLayoutProviderAlt());
        }
        if (Modifier.isInterface(MyselfVipItem.class.getModifiers())) {
            setup.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(MyselfVipItem.class), new MyselfVipLayoutProvider());
        } else {
            setup.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(MyselfVipItem.class), new MyselfVipLayoutProviderAlt());
        }
        CommonGroupTitleItemLayout commonGroupTitleItemLayout = CommonGroupTitleItemLayout.INSTANCE;
        // Fails with a ClassCastException unless the layout object is a Kotlin function of two
        // arguments, which the pools require.
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(commonGroupTitleItemLayout, 2);
        // String is a final class, so this always takes the type pool branch, and only plain
        // String models get the group title layout.
        if (Modifier.isInterface(String.class.getModifiers())) {
            setup.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(String.class), commonGroupTitleItemLayout);
        } else {
            setup.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(String.class), commonGroupTitleItemLayout);
        }
        CommonItemLayout commonItemLayout = CommonItemLayout.INSTANCE;
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(commonItemLayout, 2);
        if (Modifier.isInterface(SettingItem.class.getModifiers())) {
            setup.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(SettingItem.class), commonItemLayout);
        } else {
            setup.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(SettingItem.class), commonItemLayout);
        }
        // The membership button and its container share one handler.
        setup.onClick(new int[]{R.id.bt_open_membership, R.id.cl_open_membership}, MembershipClickHandler.INSTANCE);
        setup.onClick(new int[]{R.id.cl_profile_top_bar}, TopBarClickHandler.INSTANCE);
        TopBarBlock topBarBlock = TopBarBlock.INSTANCE;
        Intrinsics.checkNotNullParameter(topBarBlock, "block");
        int intValue = R.id.cl_profile_top_bar;
        // The top bar gets both a click handler and a long-click handler.
        setup.onLongClick(new int[]{intValue}, topBarBlock);
        // The handler receives the same list object stored in this block.
        setup.onClick(new int[]{R.id.cl_common_item_container}, new SettingItemClickHandler(this.items));
        // Uses the RecyclerView captured at construction, not the one passed to invoke.
        setup.onBind(new RecyclerViewBindAction(this.recyclerView));
        return Unit.INSTANCE;
    }
}
