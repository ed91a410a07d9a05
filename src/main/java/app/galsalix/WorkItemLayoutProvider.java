package app.galsalix;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.WorksResult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Layout chooser registered for WorksResult models in WorkListSetup. Every model at any position
 * maps to the single self-create work item layout, so the list has one view type.
 */
public final class WorkItemLayoutProvider extends Lambda implements Function2 {

    public static final WorkItemLayoutProvider INSTANCE = new WorkItemLayoutProvider();

    public WorkItemLayoutProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object model, Object position) {
        WorksResult worksResult = (WorksResult) model;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(worksResult, "$this$addType");
        return R.layout.item_self_create_work;
    }

}
