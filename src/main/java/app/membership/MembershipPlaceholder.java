package app.membership;

import com.google.android.gms.internal.measurement.x0_2;

/**
 * Declares no members of its own.
 */
public final class MembershipPlaceholder extends x0_2 {
}
