/*
 * Wraps one boolean entry in the owner's SharedPreferences: getValue reads it lazily on first use
 * and caches it, while setValue writes through and updates the cache.
 */
package analytics;

import android.content.SharedPreferences;

public final class BooleanPreference {
    public final String        key;
    public final boolean       defaultValue;
    public boolean             loaded;
    public boolean             value;
    public final PreferenceStore owner;

    public BooleanPreference(PreferenceStore store, String key, boolean defaultValue) {
        this.owner = store;
        checks.Checks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean newVal) {
        SharedPreferences.Editor editor = this.owner.getPreferences().edit();
        editor.putBoolean(this.key, newVal);
        // setValue does not set loaded, so a first getValue after it still reads from the
        // preferences, which apply() has already updated in memory even though the disk write is
        // asynchronous.
        editor.apply();
        this.value = newVal;
    }

    public final boolean getValue() {
        // Read from the preferences only once, then serve the cached value
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.owner.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
