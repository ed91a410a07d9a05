/*
 * A stateless Function0<Unit> whose single shared INSTANCE can be passed wherever a callback is
 * required but no follow-up is wanted.
 */
package app.mainui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing and returns Unit.INSTANCE.
public final class FriendsCreateAction extends Lambda<Unit> implements Function0<Unit> {
    public static final FriendsCreateAction INSTANCE = new FriendsCreateAction();

    public FriendsCreateAction() { super(0); }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
