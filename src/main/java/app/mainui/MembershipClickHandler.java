/*
 * Shared stateless click handler that opens the membership route from the clicked row's context.
 */
package app.mainui;

import com.drake.brv.BindingAdapter;
import com.therouter.router.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MembershipClickHandler extends kotlin.jvm.internal.Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public static final MembershipClickHandler INSTANCE = new MembershipClickHandler();

    public MembershipClickHandler() {
        super(2);
    }

    @Override
    public final Unit invoke(BindingAdapter.BindingViewHolder addClickHandler, Integer position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addClickHandler, "$this$onClick");
        Navigator request = new Navigator("/membership/Membership");
        // The position argument is ignored; every click opens the same route.
        request.navigation(addClickHandler.getContext());

        return Unit.INSTANCE;
    }

}
