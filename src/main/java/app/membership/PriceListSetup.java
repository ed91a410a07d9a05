/*
 * Observes the membership price list and builds the price grid from it. Each MembershipPrice is
 * wrapped as an unselected MembershipPriceItem, and the RecyclerView is laid out as a two-column
 * vertical grid with spacing. ListSetupHandler then configures the adapter. Single-selection mode
 * is enforced, the models are set, and the first card is checked, which through
 * SelectionChangeHandler marks it selected and repaints it. Finally the action button gets a
 * PayClickHandler for the activity.
 */
package app.membership;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.valrovik.wikimbti.data.model.MembershipPrice;
import com.valrovik.wikimbti.data.model.MembershipPriceItem;
import com.valrovik.wikimbti.mvvm.membership.MembershipActivity;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class PriceListSetup implements androidx.lifecycle.Observer<Object> {
    public final MembershipActivity activity;

    public PriceListSetup(MembershipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        MembershipActivity activity = this.activity;
        RecyclerView recyclerView = activity.getBinding().rvMembership;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMembership");
        List items;
        // A null list yields an empty model list; otherwise the wrapped list is presized to the
        // input's size.
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList itemList = new ArrayList<>(((java.util.Collection) iterable).size());
            items = itemList;
            for (MembershipPrice price : (Iterable<MembershipPrice>) iterable) {
                itemList.add(new MembershipPriceItem(price, false));
            }
        } else {
            items = EmptyList.INSTANCE;
        }
        RecyclerUtilsKt.grid(recyclerView, 2, RecyclerView.VERTICAL, false, true);
        RecyclerUtilsKt.divider(recyclerView, DividerConfigurator.INSTANCE);
        BindingAdapter adapter = appdata.AppDataKt.setup(recyclerView, new ListSetupHandler(recyclerView));
        adapter.setSingleMode(true);
        List selectedList = adapter.getCheckedPosition();
        int size = selectedList.size();
        // single selection: uncheck all but one of the already checked positions
        if (adapter.getSingleMode() && size > 1) {
            // With three checked positions, count is 2, so the loop twice calls setChecked(false)
            // on whatever position sits at index 0 of the checked list.
            int count = size - 1;
            int index = 0;
            while (index < count) {
                index++;
                adapter.setChecked(((Number) selectedList.get(0)).intValue(), false);
            }
        }
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // A zero change duration makes the notifyItemChanged repaint after a selection change
            // appear at once instead of animating.
            itemAnimator.setChangeDuration(0L);
        }
        adapter.setModels(items);
        // Position 0 is checked after setModels, so a model exists there for
        // SelectionChangeHandler to mark.
        RecyclerUtilsKt.getBindingAdapter(recyclerView).setChecked(0, true);
        activity.getBinding().actionButton.setOnClickListener(new PayClickHandler(activity));
    }
}
