/*
 * An observer held by a DiscoverFragment. On each change it finds the item at adapter position 2
 * of rvMyselfMainContainer and stores the value only when that item is a ContactStarItem. The
 * adapter is fetched again through fragment.binding before the refresh, so a change that arrives
 * while that binding is null throws.
 */
package app.mainui;

import androidx.lifecycle.Observer;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.mvvm.main.DiscoverFragment;
import com.valrovik.wikimbti.databinding.FragmentMyselfBinding;

import java.util.List;

import appdata.AppDataKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import util.HashCombiner;

// Writes the received text into the contact-star row's note and refreshes that row.
public final class EmoUpdateAction implements Observer<Object> {
    public final DiscoverFragment fragment;

    public EmoUpdateAction(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object textObj) {
        // A value that is not a String fails this cast with ClassCastException. A null value
        // passes the cast and is stored as the note.
        String text = (String) textObj;
        DiscoverFragment fragment = this.fragment;
        RecyclerView recyclerView = DiscoverFragment.bindingOf(fragment).rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMyselfMainContainer");
        BindingAdapter adapter = AppDataKt.adapterOf(recyclerView);

        ContactStarItem target = null;
        if (adapter.isHeader(2)) {
            Object data = adapter.getHeaders().get(2);
            target = (ContactStarItem) (data instanceof ContactStarItem ? data : null);
        } else if (adapter.isFooter(2)) {
            // For a footer, the index handed on is the position minus the header count; for
            // example, 2 with one header gives 1.
            Object data = HashCombiner.itemAt(adapter, 2 - adapter.headerCount(), adapter.getFooters());
            target = (ContactStarItem) (data instanceof ContactStarItem ? data : null);
        } else {
            List<Object> list = adapter.getModels();
            if (list != null) {
                Object data = adapter.getModel(2);
                target = (ContactStarItem) (data instanceof ContactStarItem ? data : null);
            }
        }

        if (target != null) {
            target.note = text;
        }

        FragmentMyselfBinding bindingCache = fragment.binding;
        Intrinsics.checkNotNull(bindingCache);
        RecyclerView recyclerView2 = bindingCache.rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvMyselfMainContainer");
        // The row is refreshed even when no ContactStarItem was found, so position 2 rebinds on
        // every change.
        AppDataKt.adapterOf(recyclerView2).notifyItemChanged(2);
    }
}
