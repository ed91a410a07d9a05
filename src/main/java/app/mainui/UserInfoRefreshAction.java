/*
 * A one-argument callback bound to a DiscoverFragment. The value must be a UserInfo or null, or
 * the cast throws, and its contents are never read.
 */
package app.mainui;

import com.valrovik.wikimbti.data.model.UserInfo;
import com.valrovik.wikimbti.mvvm.main.DiscoverFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Re-runs the fragment's MBTI section setup when user info arrives.
public final class UserInfoRefreshAction extends Lambda implements Function1 {
    public final DiscoverFragment fragment;

    public UserInfoRefreshAction(DiscoverFragment discoverFragment) {
        super(1);
        this.fragment = discoverFragment;
    }

    @Override
    public final Object invoke(Object value) {
        UserInfo userInfo = (UserInfo) value;
        int i = DiscoverFragment.DEFAULT_CODE;
        DiscoverFragment fragment = this.fragment;
        // This is the same setup call that MultiEventObserver makes for kind 0.
        fragment.setupMbtiSection();
        return Unit.INSTANCE;
    }
}
