/*
 * Lazily creates one shared TokenStore around a shared ValueSupplier, and defines a one-hour TTL
 * and a token format check.
 */
package app.token;

import analytics.ValueSupplier;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenStore {
    public final ValueSupplier cache;
    public static TokenStore instance;

    /**
     * Equals 3600 seconds.
     */
    public static final long CACHE_TTL_SECONDS = TimeUnit.HOURS.toSeconds(1);
    /**
     * The \A and \z anchors match the whole input: an A followed by exactly 38 letters, digits,
     * underscores or hyphens, 39 characters in total.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public TokenStore(ValueSupplier cache) {
        this.cache = cache;
    }

    public static TokenStore getInstance() {
        // The shared supplier is created first, so the store wraps the same instance other callers
        // see.
        if (ValueSupplier.instance == null) {
            ValueSupplier.instance = new ValueSupplier(8);
        }
        ValueSupplier cache = ValueSupplier.instance;
        if (instance == null) {
            instance = new TokenStore(cache);
        }
        return instance;
    }
}
