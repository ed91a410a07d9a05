/*
 * Empty final class that declares no fields or methods.
 */
package app.membership;


public final class MembershipPlaceholder {
}
