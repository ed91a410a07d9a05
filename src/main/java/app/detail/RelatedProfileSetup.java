/*
 * Configures the related-profile adapter. It maps the Detail type to its layout provider and
 * attaches the container click handler and the row binder.
 */
package app.detail;

import com.drake.brv.BindingAdapter;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.Detail;

import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RelatedProfileSetup extends Lambda implements Function2 {
    public static final RelatedProfileSetup INSTANCE = new RelatedProfileSetup();

    public RelatedProfileSetup() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Map map;
        BindingAdapter adapter = (BindingAdapter) obj;
        // Interface types are registered in the adapter's interface pool and classes in its type
        // pool. Detail goes into whichever pool matches what it is.
        if (Modifier.isInterface(Detail.class.getModifiers())) {
            map = adapter.getInterfacePool();
        } else {
            map = adapter.getTypePool();
        }
        map.put(kotlin.jvm.internal.Reflection.typeOf(Detail.class), RelatedProfileLayoutProvider.INSTANCE);
        // Clicks are taken only on the row container view and handled by RelatedProfileClick with
        // this adapter.
        adapter.onClick(new int[]{R.id.cl_detail_related_profile_container}, new RelatedProfileClick(adapter));
        adapter.onBind(RelatedProfileBinder.INSTANCE);
        return Unit.INSTANCE;
    }
}
