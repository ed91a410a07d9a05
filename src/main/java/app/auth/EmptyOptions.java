/*
 * Stateless option value shared through INSTANCE, whose equality and hash come from fixed
 * constants rather than fields.
 */
package app.auth;

import java.util.Arrays;

import s4.k_2;

public final class EmptyOptions implements q4.a_2.c {

    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public final boolean equals(final Object o) {
        // Same reference gives true, null or another class gives false, and any other EmptyOptions
        // depends only on k_2.a with null arguments.
        return o == this ? true : o instanceof EmptyOptions ? (k_2.a(null, null) && k_2.a(null, null) && k_2.a(null, null) && k_2.a(null, null) && k_2.a(null, null)) : false;
    }

    @Override
    public final int hashCode() {
        // The array holds only constants, so every instance gets the same hash.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
