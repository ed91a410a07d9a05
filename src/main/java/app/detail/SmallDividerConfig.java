/*
 * Sets the vertical divider for the subcategory list. The gap is 12, and the true flag makes it a
 * dp value. Dividers are also drawn before the first item and after the last.
 */
package app.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SmallDividerConfig extends Lambda implements Function1 {
    public static final SmallDividerConfig INSTANCE = new SmallDividerConfig();

    public SmallDividerConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        com.drake.brv.DefaultDecoration divider = (com.drake.brv.DefaultDecoration) obj;
        divider.setOrientation(com.drake.brv.annotaion.DividerOrientation.VERTICAL);
        divider.setDivider(12, true);
        divider.setStartVisible(true);
        divider.setEndVisible(true);
        return Unit.INSTANCE;
    }
}
