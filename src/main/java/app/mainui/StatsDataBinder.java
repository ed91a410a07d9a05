/*
 * Observes a map of scores, stores it on the EmoRecord model at position 1 of the fragment's main
 * RecyclerView adapter, and then calls f on position 1. The model lookup follows the same three
 * branches as the other observers of this fragment, keeping the result only when it is an
 * EmoRecord. Otherwise the map is dropped, but f is still called.
 */
package app.mainui;

import com.drake.brv.BindingAdapter;

import androidx.lifecycle.Observer;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.mvvm.main.DiscoverFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import appdata.AppDataKt;
import com.valrovik.wikimbti.databinding.FragmentMyselfBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatsDataBinder implements Observer<Object> {
    public final DiscoverFragment fragment;

    public StatsDataBinder(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2;
        // The map is cast without checking key or value types, and the same object is stored on
        // the model.
        Map map = (Map) obj;
        DiscoverFragment discoverFragment = this.fragment;
        RecyclerView recyclerView = DiscoverFragment.bindingOf(discoverFragment).rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMyselfMainContainer");
        BindingAdapter adapterOf = AppDataKt.adapterOf(recyclerView);
        // Lookup order: r directly when x(1) holds, else getModel(1) when w(1) holds, else
        // getModel(1) only if t is non-null; otherwise null.
        if (adapterOf.x(1)) {
            obj2 = adapterOf.r.get(1);
            obj2 = obj2 instanceof EmoRecord ? obj2 : null;
        } else if (adapterOf.w(1)) {
            ArrayList arrayList = adapterOf.s;
            obj2 = adapterOf.getModel(1);
            obj2 = obj2 instanceof EmoRecord ? obj2 : null;
        } else {
            List<Object> list = adapterOf.t;
            if (list != null) {
                obj2 = adapterOf.getModel(1);
                obj2 = obj2 instanceof EmoRecord ? obj2 : null;
            } else {
                obj2 = null;
            }
        }
        EmoRecord value = (EmoRecord) obj2;
        if (value != null) {
            // A null map throws only when an EmoRecord was found; otherwise it is ignored.
            Intrinsics.checkNotNull(map);
            value.scores = map;
        }
        FragmentMyselfBinding bindingCache = discoverFragment.binding;
        // Throws NullPointerException if the fragment's binding has been cleared before this
        // change arrives.
        Intrinsics.checkNotNull(bindingCache);
        RecyclerView recyclerView2 = bindingCache.rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvMyselfMainContainer");
        AppDataKt.adapterOf(recyclerView2).f(1);
    }
}
