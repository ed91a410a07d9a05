/*
 * Configures the search result list's BRV adapter. It registers Profile, DimensionGroup,
 * SearchResultTitle and Works as item types, each mapped to its renderer singleton. It attaches
 * click handlers for profile and works rows that act on the fragment, and installs
 * SearchResultBinder for binding. The fragment and the header callback given at construction are
 * only passed on to those handlers and the binder.
 */
package app.search;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.Profile;
import com.valrovik.wikimbti.data.model.SearchResultTitle;
import com.valrovik.wikimbti.data.model.Works;
import com.valrovik.wikimbti.mvvm.search.AbsSearchResultFragment;

import personality.DimensionGroup;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;


public final class SearchResultListSetup extends Lambda implements Function2 {
    public final AbsSearchResultFragment fragment;
    public final Function1<Integer, Unit> callback;

    public SearchResultListSetup(AbsSearchResultFragment absSearchResultFragment, Function1<Integer, Unit> headerClickCallback) {
        super(2);
        this.fragment = absSearchResultFragment;
        this.callback = headerClickCallback;
    }

    @Override
    public final Object invoke(Object adapterObject, Object recyclerViewObject) {
        BindingAdapter adapter = (BindingAdapter) adapterObject;
        RecyclerView recyclerView = (RecyclerView) recyclerViewObject;
        Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // Each model type is keyed by its KType. It goes into the interface pool when its class is
        // an interface, otherwise into the type pool, and the same check repeats for the other
        // three types.
        boolean isInterface = Modifier.isInterface(Profile.class.getModifiers());
        Map interfaceTypes = adapter.getInterfacePool();
        Map classTypes = adapter.getTypePool();
        KType profileKey = Reflection.typeOf(Profile.class);
        ProfileRenderer profileRenderer = ProfileRenderer.INSTANCE;
        // Each renderer is checked to be a two-argument function before it is stored.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(profileRenderer, 2);
        if (isInterface) {
            interfaceTypes.put(profileKey, profileRenderer);
        } else {
            classTypes.put(profileKey, profileRenderer);
        }
        boolean isInterface_2 = Modifier.isInterface(DimensionGroup.class.getModifiers());
        KType dimensionKey = Reflection.typeOf(DimensionGroup.class);
        EightDimensionRenderer eightDimensionRenderer = EightDimensionRenderer.INSTANCE;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(eightDimensionRenderer, 2);
        if (isInterface_2) {
            interfaceTypes.put(dimensionKey, eightDimensionRenderer);
        } else {
            classTypes.put(dimensionKey, eightDimensionRenderer);
        }
        boolean isInterface_3 = Modifier.isInterface(SearchResultTitle.class.getModifiers());
        KType titleKey = Reflection.typeOf(SearchResultTitle.class);
        TitleRenderer titleRenderer = TitleRenderer.INSTANCE;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(titleRenderer, 2);
        if (isInterface_3) {
            interfaceTypes.put(titleKey, titleRenderer);
        } else {
            classTypes.put(titleKey, titleRenderer);
        }
        boolean isInterface_4 = Modifier.isInterface(Works.class.getModifiers());
        KType worksKey = Reflection.typeOf(Works.class);
        WorksRenderer worksRenderer = WorksRenderer.INSTANCE;
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(worksRenderer, 2);
        if (isInterface_4) {
            interfaceTypes.put(worksKey, worksRenderer);
        } else {
            classTypes.put(worksKey, worksRenderer);
        }
        // Clicks on the profile and works row roots, identified by their root view ids, get
        // handlers holding the adapter and the fragment.
        adapter.onClick(new int[]{R.id.cl_profile_item_root}, new PersonItemClick(adapter, this.fragment));
        adapter.onClick(new int[]{R.id.cl_works_item_root}, new WorksClickHandler(adapter, this.fragment));
        // The header callback reaches the binder, which wires it to each header's more button.
        adapter.onBind(new SearchResultBinder(this.callback));
        return Unit.INSTANCE;
    }
}
