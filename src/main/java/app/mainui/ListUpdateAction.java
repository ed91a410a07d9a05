/*
 * An observer that a DiscoverFragment uses to push a list into the ProfileSection at adapter
 * position 4 of rvMyselfMainContainer, then asks the adapter to rebind that position. The lookup
 * checks headers, then footers, then models, and ignores an item of any other type.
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

// Assigns the received list to the row at position 4 and refreshes that row.
public final class ListUpdateAction implements Observer<Object> {
    public final DiscoverFragment fragment;

    public ListUpdateAction(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object newList) {
        // This is a raw cast: a value that is not a List throws ClassCastException, and the
        // element types are never checked.
        List items = (List) newList;
        DiscoverFragment fragment = this.fragment;
        RecyclerView recyclerView = DiscoverFragment.bindingOf(fragment).rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMyselfMainContainer");
        BindingAdapter adapter = AppDataKt.adapterOf(recyclerView);

        ProfileSection section = null;
        if (adapter.isHeader(4)) {
            Object data = adapter.getHeaders().get(4);
            section = (ProfileSection) (data instanceof ProfileSection ? data : null);
        } else if (adapter.isFooter(4)) {
            // The footer index is the position minus headerCount, so with two headers the lookup
            // uses index 2.
            Object data = HashCombiner.itemAt(adapter, 4 - adapter.headerCount(), adapter.getFooters());
            section = (ProfileSection) (data instanceof ProfileSection ? data : null);
        } else {
            List<Object> list = adapter.getModels();
            if (list != null) {
                Object data = adapter.getModel(4);
                section = (ProfileSection) (data instanceof ProfileSection ? data : null);
            }
        }
        if (section != null) {
            // A null list throws here, but only when a ProfileSection was found; otherwise a null
            // value passes unnoticed.
            Intrinsics.checkNotNull(items);
            section.profiles = items;
        }

        FragmentMyselfBinding bindingCache = fragment.binding;
        Intrinsics.checkNotNull(bindingCache);
        RecyclerView recyclerView2 = bindingCache.rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvMyselfMainContainer");
        // notifyItemChanged(4) runs in every case, after a fresh adapter lookup through
        // fragment.binding, which throws if that binding is null.
        AppDataKt.adapterOf(recyclerView2).notifyItemChanged(4);
    }
}
