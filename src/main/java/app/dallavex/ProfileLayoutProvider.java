/*
 * Maps every Profile item to the item_profile layout for the adapter's type pool, and
 * ProfileListSetup registers the single shared instance.
 */
package app.dallavex;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.Profile;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileLayoutProvider extends Lambda<Object> implements Function2<Object, Object, Object> {
	public static final ProfileLayoutProvider instance = new ProfileLayoutProvider();

	public ProfileLayoutProvider() {
		super(2);
	}

	@Override
	public final Object invoke(Object model, Object position) {
		// The cast runs before the null check, so a model of another type fails with
		// ClassCastException.
		Profile $this$addType = (Profile) model;
		((Number) position).intValue();
		Intrinsics.checkNotNullParameter($this$addType, "$this$addType");
		// The layout is the same for every position.
		return Integer.valueOf((int) R.layout.item_profile);
	}
}
