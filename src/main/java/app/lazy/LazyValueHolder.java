/*
 * Creates a FallbackSupplier on the first getOrCreateValue call, while cachedValue is null, and
 * returns that stored instance on every later call.
 */
package app.lazy;

import analytics.FallbackSupplier;

public final class LazyValueHolder {
    public FallbackSupplier cachedValue;

    public final FallbackSupplier getOrCreateValue() {
        if (cachedValue == null) {
            FallbackSupplier value = new FallbackSupplier();
            cachedValue = value;
        }
        return cachedValue;
    }
}
