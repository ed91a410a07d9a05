package app.galsalix;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.WorksResult;

import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KType;

import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Configures the search result adapter for WorksResult rows. It registers the layout chooser,
 * routes clicks on the fl_root view to WorkClickHandler with the given selection callback, and
 * installs WorkItemBinder. WorkSearchHandler builds a new instance and runs this setup on every
 * result update.
 */
public final class WorkListSetup extends Lambda implements Function2 {

    /**
     * The callback that gets the clicked work; it is handed on to each WorkClickHandler.
     */
    public final Function1<WorksResult, Unit> onWorkSelected;

    public WorkListSetup(WorkSelectHandler workSelectHandler) {
        super(2);
        this.onWorkSelected = workSelectHandler;
    }

    @Override
    public final Object invoke(Object adapter, Object view) {
        BindingAdapter baseRecyclerAdapter = (BindingAdapter) adapter;
        RecyclerView recyclerView = (RecyclerView) view;
        Intrinsics.checkNotNullParameter(baseRecyclerAdapter, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // Interface types are kept in a separate pool. WorksResult is checked at run time, and as
        // a class it goes to the type pool.
        Map map = Modifier.isInterface(WorksResult.class.getModifiers()) ? baseRecyclerAdapter.getInterfacePool() : baseRecyclerAdapter.getTypePool();
        KType kType = Reflection.typeOf(WorksResult.class);
        WorkItemLayoutProvider layoutProvider = WorkItemLayoutProvider.INSTANCE;
        // This checks the provider is a two-argument function before it is stored where the
        // adapter calls it as one.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(layoutProvider, 2);
        map.put(kType, layoutProvider);
        baseRecyclerAdapter.onClick(new int[]{R.id.fl_root}, new WorkClickHandler(onWorkSelected, baseRecyclerAdapter));
        baseRecyclerAdapter.onBind(WorkItemBinder.INSTANCE);
        return Unit.INSTANCE;
    }

}
