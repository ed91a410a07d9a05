/*
 * LiveData observer for the discover screen: each emitted list is stored on the ProfileSection
 * model at adapter position 4, then that row is rebound. It reaches the RecyclerView through the
 * fragment's binding, so it must only fire while the fragment's view exists.
 */
package app.mainui;

import androidx.lifecycle.Observer;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import appdata.AppDataKt;
import com.valrovik.wikimbti.mvvm.main.DiscoverFragment;
import com.valrovik.wikimbti.databinding.FragmentMyselfBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the emitted list on the same-MBTI section (position 4) of the
 * discover list and refreshes that row.
 */
public final class DiscoverListUpdater implements Observer<List> {

    public final DiscoverFragment fragment;

    public DiscoverListUpdater(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List users) {
        RecyclerView container = DiscoverFragment.bindingOf(this.fragment).rvMyselfMainContainer;
        BindingAdapter adapter = AppDataKt.adapterOf(container);

        ProfileSection target = null;
        Object item;
        // Position 4 may be a header, footer or ordinary model; each branch reads getModel(4) and
        // keeps it only if it is a ProfileSection, so any other model in that slot is left
        // untouched.
        if (adapter.isHeader(4)) {
            item = adapter.getModel(4);
            if (item instanceof ProfileSection) {
                target = (ProfileSection) item;
            }
        } else if (adapter.isFooter(4)) {
            ArrayList sections = adapter.s;
            item = adapter.getModel(4);
            if (item instanceof ProfileSection) {
                target = (ProfileSection) item;
            }
        } else {
            List<Object> flat = adapter.getModels();
            if (flat != null) {
                item = adapter.getModel(4);
                if (item instanceof ProfileSection) {
                    target = (ProfileSection) item;
                }
            }
        }

        if (target != null) {
            // Throws if a ProfileSection was found but the emitted list is null.
            kotlin.jvm.internal.Intrinsics.checkNotNull(users);
            target.profiles = users;
        }
        FragmentMyselfBinding binding = this.fragment.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
        RecyclerView container2 = binding.rvMyselfMainContainer;
        // Runs even when no ProfileSection was found, so row 4 is rebound either way; after a list
        // of 3 profiles is placed on the section, the rebind makes the row show those 3.
        AppDataKt.adapterOf(container2).notifyItemChanged(4);

    }

}
