/*
 * Callback given a UserInfo after a successful payment. It ignores the value and asks the
 * membership activity to redraw its user info views, so updateUserInfoViews alone decides what is
 * shown.
 */
package app.membership;

import com.valrovik.wikimbti.data.model.UserInfo;
import com.valrovik.wikimbti.mvvm.membership.MembershipActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MembershipRefreshCallback extends Lambda implements Function1 {
    public final MembershipActivity activity;

    public MembershipRefreshCallback(MembershipActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        UserInfo info = (UserInfo) value;
        activity.updateUserInfoViews();
        return Unit.INSTANCE;
    }
}
