/*
 * Observes a list of Discover entries and pushes it into three models held by the fragment's main
 * RecyclerView adapter. For positions 0, 2 and 3 in turn, it fetches the model through the same
 * three-branch lookup and keeps it only if it has the expected type (EmoItem, ContactStarItem,
 * DiscoverSection). It then writes data into the model and calls f on that position. Both item
 * models receive the url of the first entry whose id is 3, and the section model receives the
 * whole list. Each step runs even when the lookup found nothing, so f is called on all three
 * positions on every change.
 */
package app.mainui;

import com.drake.brv.BindingAdapter;

import androidx.lifecycle.Observer;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.data.model.Discover;
import com.valrovik.wikimbti.mvvm.main.DiscoverFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import appdata.AppDataKt;
import com.valrovik.wikimbti.databinding.FragmentMyselfBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only the fragment. Each emitted value is applied through that fragment's binding, so the
 * binding must still be set whenever the observer fires.
 */
public final class DiscoverItemsBinder implements Observer<Object> {
    public final DiscoverFragment fragment;

    public DiscoverItemsBinder(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2;
        Object match;
        // The emitted value is cast to a List without checking element types; each element is
        // later cast to Discover, so a non-Discover element causes a ClassCastException when it is
        // scanned.
        List list = (List) obj;
        DiscoverFragment discoverFragment = this.fragment;
        RecyclerView recyclerView = DiscoverFragment.bindingOf(discoverFragment).rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMyselfMainContainer");
        BindingAdapter adapterOf = AppDataKt.adapterOf(recyclerView);
        // Three-branch lookup of the model at position 0: read r directly when x(0) holds, else
        // getModel(0) when w(0) holds, else getModel(0) only if t is non-null. A result that is
        // not an EmoItem, or no branch matching, leaves null.
        if (adapterOf.x(0)) {
            obj2 = adapterOf.r.get(0);
            obj2 = obj2 instanceof EmoItem ? obj2 : null;
        } else if (adapterOf.w(0)) {
            ArrayList arrayList = adapterOf.s;
            obj2 = adapterOf.getModel(0);
            obj2 = obj2 instanceof EmoItem ? obj2 : null;
        } else {
            List<Object> list2 = adapterOf.t;
            if (list2 != null) {
                obj2 = adapterOf.getModel(0);
                obj2 = obj2 instanceof EmoItem ? obj2 : null;
            } else {
                obj2 = null;
            }
        }
        EmoItem myselfMoodState2 = (EmoItem) obj2;
        if (myselfMoodState2 != null) {
            // A null list throws here only because an EmoItem was found; when none of the three
            // positions yields a matching model, a null list passes through without a check.
            Intrinsics.checkNotNull(list);
            // Linear scan for the first entry with id 3. With ids [1, 3, 3] the second element
            // wins; with no id 3 the match is null.
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (((Discover) next).getId() == 3) {
                        match = next;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            Discover discover = (Discover) match;
            String url = discover != null ? discover.getUrl() : null;
            // A missing match and a null url both become an empty string, so the model's url is
            // never set to null here.
            if (url == null) {
                url = "";
            }
            myselfMoodState2.url = url;
        }
        // Throws NullPointerException if the fragment's binding has been cleared before this
        // change arrives.
        FragmentMyselfBinding bindingCache = discoverFragment.binding;
        Intrinsics.checkNotNull(bindingCache);
        RecyclerView recyclerView2 = bindingCache.rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvMyselfMainContainer");
        // Called whether or not the model was found and updated.
        AppDataKt.adapterOf(recyclerView2).f(0);
        FragmentMyselfBinding bindingCache2 = discoverFragment.binding;
        Intrinsics.checkNotNull(bindingCache2);
        RecyclerView recyclerView3 = bindingCache2.rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvMyselfMainContainer");
        BindingAdapter adapterOf2 = AppDataKt.adapterOf(recyclerView3);
        if (adapterOf2.x(2)) {
            obj2 = adapterOf2.r.get(2);
            if (!(obj2 instanceof ContactStarItem)) {
                obj2 = null;
            }
        } else if (adapterOf2.w(2)) {
            ArrayList arrayList2 = adapterOf2.s;
            obj2 = adapterOf2.getModel(2);
            if (!(obj2 instanceof ContactStarItem)) {
                obj2 = null;
            }
        } else {
            List<Object> list3 = adapterOf2.t;
            if (list3 != null) {
                obj2 = adapterOf2.getModel(2);
                if (!(obj2 instanceof ContactStarItem)) {
                    obj2 = null;
                }
            } else {
                obj2 = null;
            }
        }
        ContactStarItem myselfFriendsState = (ContactStarItem) obj2;
        if (myselfFriendsState != null) {
            // Same scan as for position 0, repeated on the same list, so the ContactStarItem gets
            // the same url as the EmoItem.
            Intrinsics.checkNotNull(list);
            Iterator it2 = list.iterator();
            while (true) {
                if (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (((Discover) next2).getId() == 3) {
                        match = next2;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            Discover discover2 = (Discover) match;
            String url2 = discover2 != null ? discover2.getUrl() : null;
            if (url2 == null) {
                url2 = "";
            }
            myselfFriendsState.url = url2;
        }
        FragmentMyselfBinding bindingCache3 = discoverFragment.binding;
        Intrinsics.checkNotNull(bindingCache3);
        RecyclerView recyclerView4 = bindingCache3.rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView4, "rvMyselfMainContainer");
        AppDataKt.adapterOf(recyclerView4).f(2);
        FragmentMyselfBinding bindingCache4 = discoverFragment.binding;
        Intrinsics.checkNotNull(bindingCache4);
        RecyclerView recyclerView5 = bindingCache4.rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView5, "rvMyselfMainContainer");
        BindingAdapter adapterOf3 = AppDataKt.adapterOf(recyclerView5);
        // Position 3 is expected to hold the DiscoverSection; any other type there is skipped.
        if (adapterOf3.x(3)) {
            obj2 = adapterOf3.r.get(3);
            if (!(obj2 instanceof DiscoverSection)) {
                obj2 = null;
            }
        } else if (adapterOf3.w(3)) {
            ArrayList arrayList3 = adapterOf3.s;
            obj2 = adapterOf3.getModel(3);
            if (!(obj2 instanceof DiscoverSection)) {
                obj2 = null;
            }
        } else {
            List<Object> list4 = adapterOf3.t;
            if (list4 != null) {
                obj2 = adapterOf3.getModel(3);
                if (!(obj2 instanceof DiscoverSection)) {
                    obj2 = null;
                }
            } else {
                obj2 = null;
            }
        }
        DiscoverSection discoverSection = (DiscoverSection) obj2;
        if (discoverSection != null) {
            Intrinsics.checkNotNull(list);
            // The section keeps a reference to the observed list object itself rather than a copy.
            discoverSection.discovers = list;
        }
        FragmentMyselfBinding bindingCache5 = discoverFragment.binding;
        Intrinsics.checkNotNull(bindingCache5);
        RecyclerView recyclerView6 = bindingCache5.rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView6, "rvMyselfMainContainer");
        AppDataKt.adapterOf(recyclerView6).f(3);
    }
}
