package app.dallavex;

import androidx.recyclerview.widget.RecyclerView;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.Profile;

import gc.p_2;

import hc.i_2;
import hc.k_2;

import java.lang.reflect.Modifier;
import java.util.Map;

import tb.o_2;

/**
 * Sets up the adapter for Profile items: layout, clicks on the row root, and binding.
 */
public final class ProfileListSetup extends k_2 implements p_2 {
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
	public final Object invoke(Object receiver, Object view) {
		BindingAdapter adapter = (BindingAdapter) receiver;
		RecyclerView recyclerView = (RecyclerView) view;
		i_2.f(adapter, "$this$setup");
		i_2.f(recyclerView, "it");
		// Interface types and concrete classes go into separate pools, and Profile is registered
		// in whichever matches its kind.
		Map typePool = Modifier.isInterface(Profile.class.getModifiers()) ? adapter.getInterfacePool() : adapter.getTypePool();
		typePool.put(kotlin.jvm.internal.Reflection.typeOf(Profile.class), (p_2) ProfileLayoutProvider.instance);
		adapter.onClick(new int[]{R.id.cl_profile_item_root}, new ProfileItemClickHandler(this.$source, this.$normalStyle, adapter, this.$selfMode));
		// The binder's normalStyle slot receives compact, so compact, not normalStyle, controls
		// the name weight and the personality row.
		adapter.onBind(new ProfileItemBinder(this.$selfMode, this.$compact, this.$recyclerView));
		return o_2.a;
	}
}
