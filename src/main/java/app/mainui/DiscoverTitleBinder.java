/*
 * Observes a string and writes it as the subtitle of the EmoItem at position 0 of the fragment's
 * main RecyclerView adapter, then calls f on position 0. The model is found with the same
 * three-branch lookup used by the other observers on this fragment. If the model is missing or of
 * another type, the string is dropped but f still runs.
 */
package app.mainui;

import com.drake.brv.BindingAdapter;

import androidx.lifecycle.Observer;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.mvvm.main.DiscoverFragment;

import java.util.ArrayList;
import java.util.List;

import appdata.AppDataKt;
import com.valrovik.wikimbti.databinding.FragmentMyselfBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscoverTitleBinder implements Observer<Object> {
    public final DiscoverFragment fragment;

    public DiscoverTitleBinder(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2;
        // A null emission passes the cast without error and is stored as a null subtitle.
        String str = (String) obj;
        DiscoverFragment discoverFragment = this.fragment;
        RecyclerView recyclerView = DiscoverFragment.bindingOf(discoverFragment).rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMyselfMainContainer");
        BindingAdapter adapterOf = AppDataKt.adapterOf(recyclerView);
        if (adapterOf.x(0)) {
            obj2 = adapterOf.r.get(0);
            obj2 = obj2 instanceof EmoItem ? obj2 : null;
        } else if (adapterOf.w(0)) {
            ArrayList arrayList = adapterOf.s;
            obj2 = adapterOf.getModel(0);
            obj2 = obj2 instanceof EmoItem ? obj2 : null;
        } else {
            List<Object> list = adapterOf.t;
            if (list != null) {
                obj2 = adapterOf.getModel(0);
                obj2 = obj2 instanceof EmoItem ? obj2 : null;
            } else {
                obj2 = null;
            }
        }
        EmoItem value = (EmoItem) obj2;
        if (value != null) {
            value.subtitle = str;
        }
        // Throws NullPointerException if the fragment's binding has been cleared before this
        // change arrives.
        FragmentMyselfBinding bindingCache = discoverFragment.binding;
        Intrinsics.checkNotNull(bindingCache);
        RecyclerView recyclerView2 = bindingCache.rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvMyselfMainContainer");
        AppDataKt.adapterOf(recyclerView2).f(0);
    }
}
