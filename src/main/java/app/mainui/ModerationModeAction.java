/*
 * An observer that takes a map of results and copies its moderation_mode flag into two rows of the
 * DiscoverFragment's rvMyselfMainContainer: the ContactStarItem at position 2 and the
 * DiscoverSection at position 3. Each row is found, updated if its type matches, then refreshed
 * with notifyItemChanged before the next row is touched. A null map, a missing key or a null value
 * all resolve to false, so an empty result switches both rows off.
 */
package app.mainui;

import androidx.lifecycle.Observer;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.mvvm.main.DiscoverFragment;
import com.valrovik.wikimbti.databinding.FragmentMyselfBinding;

import java.util.List;
import java.util.Map;

import appdata.AppDataKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;

// Applies moderation-mode results to both the contact-star and discover rows.
public final class ModerationModeAction implements Observer<Object> {
    public final DiscoverFragment fragment;

    public ModerationModeAction(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object resultObj) {
        // This is a raw cast: a value that is not a Map throws ClassCastException. A null value is
        // allowed and treated as having no flag.
        Map result = (Map) resultObj;
        DiscoverFragment fragment = this.fragment;

        // Update the contact-star row at position 2 with the moderation flag.
        RecyclerView recyclerView = DiscoverFragment.bindingOf(fragment).rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvMyselfMainContainer");
        BindingAdapter headerAdapter = AppDataKt.adapterOf(recyclerView);

        ContactStarItem contactStar = null;
        if (headerAdapter.isHeader(2)) {
            // Every branch reads the item through getModel(2), whether the position is a header, a
            // footer or a model.
            Object data = headerAdapter.getModel(2);
            contactStar = (ContactStarItem) (data instanceof ContactStarItem ? data : null);
        } else if (headerAdapter.isFooter(2)) {
            Object data = headerAdapter.getModel(2);
            contactStar = (ContactStarItem) (data instanceof ContactStarItem ? data : null);
        } else {
            List<Object> list = headerAdapter.getModels();
            if (list != null) {
                Object data = headerAdapter.getModel(2);
                contactStar = (ContactStarItem) (data instanceof ContactStarItem ? data : null);
            }
        }
        if (contactStar != null) {
            Boolean enabled = null;
            if (result != null) {
                // A value under moderation_mode that is not a Boolean throws ClassCastException
                // here.
                Boolean flag = (Boolean) result.get("moderation_mode");
                if (flag != null) {
                    enabled = flag;
                }
            }
            // For example, {moderation_mode=true} gives true, while {} or a null map leaves
            // enabled null, which then becomes false.
            if (enabled == null) {
                enabled = Boolean.FALSE;
            }
            contactStar.moderationMode = enabled.booleanValue();
        }
        FragmentMyselfBinding bindingCache = fragment.binding;
        Intrinsics.checkNotNull(bindingCache);
        RecyclerView recyclerView2 = bindingCache.rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvMyselfMainContainer");
        // Position 2 is refreshed even if no ContactStarItem was found, and this throws if
        // fragment.binding is null.
        AppDataKt.adapterOf(recyclerView2).notifyItemChanged(2);

        // Update the row at position 3 with the same flag.
        FragmentMyselfBinding bindingCache2 = fragment.binding;
        Intrinsics.checkNotNull(bindingCache2);
        RecyclerView recyclerView3 = bindingCache2.rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "rvMyselfMainContainer");
        // The adapter is looked up again through fragment.binding rather than reusing the one from
        // the first half.
        BindingAdapter sectionAdapter = AppDataKt.adapterOf(recyclerView3);

        DiscoverSection discover = null;
        if (sectionAdapter.isHeader(3)) {
            Object data = sectionAdapter.getModel(3);
            discover = (DiscoverSection) (data instanceof DiscoverSection ? data : null);
        } else if (sectionAdapter.isFooter(3)) {
            Object data = sectionAdapter.getModel(3);
            discover = (DiscoverSection) (data instanceof DiscoverSection ? data : null);
        } else {
            List<Object> list2 = sectionAdapter.getModels();
            if (list2 != null) {
                Object data = sectionAdapter.getModel(3);
                discover = (DiscoverSection) (data instanceof DiscoverSection ? data : null);
            }
        }
        // The same flag is read here, but into a primitive that starts at false, so no null check
        // is needed afterwards.
        if (discover != null) {
            boolean loaded = false;
            if (result != null) {
                Boolean flag = (Boolean) result.get("moderation_mode");
                if (flag != null) {
                    loaded = flag.booleanValue();
                }
            }
            // For {moderation_mode=false} or a map without the key, loaded becomes false; only an
            // explicit true sets it.
            discover.loaded = loaded;
        }
        FragmentMyselfBinding bindingCache3 = fragment.binding;
        Intrinsics.checkNotNull(bindingCache3);
        RecyclerView recyclerView4 = bindingCache3.rvMyselfMainContainer;
        Intrinsics.checkNotNullExpressionValue(recyclerView4, "rvMyselfMainContainer");
        AppDataKt.adapterOf(recyclerView4).notifyItemChanged(3);
    }
}
