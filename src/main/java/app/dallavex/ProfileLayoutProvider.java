package app.dallavex;

import com.valrovik.wikimbti.R;
import com.valrovik.wikimbti.data.model.Profile;

import gc.p_2;

import hc.i_2;
import hc.k_2;

/**
 * Maps every Profile item to the item_profile layout whatever its position, so one shared instance
 * serves all lists.
 */
public final class ProfileLayoutProvider extends k_2 implements p_2 {
	public static final ProfileLayoutProvider instance = new ProfileLayoutProvider();

	public ProfileLayoutProvider() {
		super(2);
	}

	@Override
	public final Object invoke(Object model, Object position) {
		Profile $this$addType = (Profile) model;
		((Number) position).intValue();
		i_2.f($this$addType, "$this$addType");
		return Integer.valueOf((int) R.layout.item_profile);
	}
}
