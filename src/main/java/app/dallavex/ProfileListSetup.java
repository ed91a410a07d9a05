/*
 * Configures a list adapter for profiles. It registers the layout for Profile items, attaches a
 * click handler to each row's root view and installs the row binder. The captured source, style
 * flags and RecyclerView are split between these callbacks, so each flag must be read where it is
 * passed.
 */
package app.dallavex;

import com.drake.brv.BindingAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.Profile;



import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ProfileListSetup extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
	public final boolean $compact;
	public final boolean $normalStyle;
	public final RecyclerView $recyclerView;
	public final boolean $selfMode;
	public final String $source;

	public ProfileListSetup(String source, boolean normalStyle, boolean selfMode, boolean compact, RecyclerView recyclerView) {
		super(2);
		this.$source = source;
		this.$normalStyle = normalStyle;
		this.$selfMode = selfMode;
		this.$compact = compact;
		this.$recyclerView = recyclerView;
	}

	@Override
	public final Unit invoke(BindingAdapter adapter, RecyclerView recyclerView) {
		Intrinsics.checkNotNullParameter(adapter, "$this$setup");
		Intrinsics.checkNotNullParameter(recyclerView, "it");
		// Interface types go into the interface pool and classes into the type pool. Profile is
		// checked at runtime, and the provider is keyed by its Kotlin type.
		Map typePool = Modifier.isInterface(Profile.class.getModifiers()) ? adapter.getInterfacePool() : adapter.getTypePool();
		typePool.put(kotlin.jvm.internal.Reflection.typeOf(Profile.class), (Function2) ProfileLayoutProvider.instance);
		// Only taps on the view with id cl_profile_item_root reach the click handler, which also
		// receives the adapter itself.
		adapter.onClick(new int[]{R.id.cl_profile_item_root}, new ProfileItemClickHandler(this.$source, this.$normalStyle, adapter, this.$selfMode));
		// The binder's second argument, which it reads as its compact flag, is $compact here;
		// $normalStyle goes only to the click handler.
		adapter.onBind((Function1) new ProfileItemBinder(this.$selfMode, this.$compact, this.$recyclerView));
		return Unit.INSTANCE;
	}
}
