/*
 * Setup callback that configures a BRV BindingAdapter for settings lists. It registers a layout
 * provider for String models, which are group titles, and another for SettingItem models, then
 * adds a click handler on the row container and the row binder with the five optional view hooks.
 * The flattened item list is shared with the click handler so that a click can report an item's
 * position in that list.
 */
package app.settings.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.SettingItem;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;
import kotlin.reflect.KType;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SettingListSetup extends Lambda implements Function2 {
    /**
     * The flattened list of titles and items; it is used here only to build the click handler.
     */
    public final List<Object> items;
    public final Function1<ImageView, Unit> onIconBind;
    public final Function1<TextView, Unit> onRightTextBind;
    public final Function1<TextView, Unit> onSubtitleBind;
    public final Function1<TextView, Unit> onTextBind;
    public final Function1<TextView, Unit> onTitleBind;

    /**
     * The five hooks go to SettingItemBinder unchanged, and a null hook is simply never called.
     */
    public SettingListSetup(ArrayList arrayList, Function1 textBind, Function1 titleBind, Function1 iconBind, Function1 subtitleBind, Function1 rightTextBind) {
        super(2);
        this.items = arrayList;
        this.onTextBind = textBind;
        this.onTitleBind = titleBind;
        this.onIconBind = iconBind;
        this.onSubtitleBind = subtitleBind;
        this.onRightTextBind = rightTextBind;
    }

    @Override
    public final Object invoke(Object receiver, Object recyclerView) {
        BindingAdapter adapter = (BindingAdapter) receiver;
        Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        Intrinsics.checkNotNullParameter((RecyclerView) recyclerView, "it");
        // Register the view types: group titles and setting entries
        boolean isInterface = Modifier.isInterface(String.class.getModifiers());
        Map interfacePool = adapter.getInterfacePool();
        Map typePool = adapter.getTypePool();
        KType titleType = Reflection.typeOf(String.class);
        Object titleProvider = TitleViewTypeProvider.INSTANCE;
        // Checks that the provider is a two-argument function before it is stored as one.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(titleProvider, 2);
        if (isInterface) {
            interfacePool.put(titleType, titleProvider);
        } else {
            typePool.put(titleType, titleProvider);
        }
        boolean isItemInterface = Modifier.isInterface(SettingItem.class.getModifiers());
        KType itemType = Reflection.typeOf(SettingItem.class);
        Object itemProvider = ItemViewTypeProvider.INSTANCE;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(itemProvider, 2);
        if (isItemInterface) {
            interfacePool.put(itemType, itemProvider);
        } else {
            typePool.put(itemType, itemProvider);
        }
        // Only clicks on the container view id reach the handler.
        adapter.onClick(new int[]{R.id.cl_common_item_container}, new SettingItemClickHandler(items));
        // The hooks are passed in the binder's parameter order: text, title, icon, subtitle, right
        // text.
        adapter.onBind(new SettingItemBinder(onTextBind, onTitleBind, onIconBind, onSubtitleBind, onRightTextBind));
        return Unit.INSTANCE;
    }
}
