/*
 * Binds each search result row. It gets the row's WorkItemBinding, creating it by reflection on
 * the first bind and caching it on the holder, then writes the work's text and color. A new-item
 * row shows a formatted create prompt in the special green color. An existing work shows its name,
 * or its English name when the name is empty, in the normal surface color. Holders whose binding
 * or model is of another type are left as they are.
 */
package app.galsalix;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.WorksResult;

import com.drake.brv.BindingAdapter;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import databinding.WorkItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.common.StringResolver;

import java.lang.reflect.InvocationTargetException;

public final class WorkItemBinder extends Lambda implements Function1 {

    /**
     * A single stateless instance, registered as the bind callback by WorkListSetup.
     */
    public static final WorkItemBinder INSTANCE = new WorkItemBinder();

    public WorkItemBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object holder) {
        try {
            BindingAdapter.BindingViewHolder itemViewHolder = (BindingAdapter.BindingViewHolder) holder;
            Intrinsics.checkNotNullParameter(itemViewHolder, "$this$onBind");
            ViewBinding cached = itemViewHolder.getViewBinding();
            WorkItemBinding binding;
            if (cached == null) {
                try {
                    // Creates the binding through its static bind method and caches it on the holder.
                    Object created = WorkItemBinding.class.getMethod("bind", View.class).invoke(null, itemViewHolder.itemView);
                    // A result of another type is cached as null, so the next bind of that holder
                    // tries the reflection again.
                    binding = created instanceof WorkItemBinding ? (WorkItemBinding) created : null;
                    itemViewHolder.setViewBinding(binding);
                } catch (InvocationTargetException e) {
                    binding = null;
                }
            } else {
                binding = cached instanceof WorkItemBinding ? (WorkItemBinding) cached : null;
            }

            if (binding != null) {
                Object model = itemViewHolder.getModel();
                WorksResult worksResult = (WorksResult) (model instanceof WorksResult ? model : null);
                if (worksResult != null) {
                    boolean isNewItem = worksResult.isNewItem();
                    TextView textView = binding.workText;
                    Context context;
                    int colorAttr;
                    if (isNewItem) {
                        // The typed name is passed as the format argument, so typing Dune shows
                        // the create_work_name text with Dune in it.
                        textView.setText(textView.getContext().getString(R.string.create_work_name, new Object[]{worksResult.getName()}));
                        context = textView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        colorAttr = R.attr.mbtiTextColorSpecialGreen;
                    } else {
                        String name = worksResult.getName();
                        textView.setText(name.length() == 0 ? worksResult.getEnName() : name);
                        context = textView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        colorAttr = R.attr.colorOnSurface;
                    }
                    textView.setTextColor(StringResolver.resolveColor(context, colorAttr));
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The exception is rethrown unwrapped, so callers see the original checked exception
            // rather than a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
