package app.mainui;

import app.adapter.BaseRecyclerAdapter;
import com.therouter.router.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Opens the membership page from any registered row button, using the holder's context.
 */
public final class MembershipClickHandler extends kotlin.jvm.internal.Lambda implements Function2<BaseRecyclerAdapter.ItemViewHolder, Integer, Unit> {
    public static final MembershipClickHandler INSTANCE = new MembershipClickHandler();

    public MembershipClickHandler() {
        super(2);
    }

    @Override
    public final Unit invoke(BaseRecyclerAdapter.ItemViewHolder addClickHandler, Integer position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addClickHandler, "$this$onClick");
        Navigator request = new Navigator("/membership/Membership");
        request.navigation(addClickHandler.context);

        return Unit.INSTANCE;
    }

}
