/*
 * Option type whose equals and hashCode both throw, so instances cannot be compared or hashed.
 */
package app.auth;

public final class ClientOptions implements q4.a_2.c {
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
