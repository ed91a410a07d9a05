/*
 * Exposes the default MMKV store, opened once when the class first loads.
 */
package app.storage;

import com.tencent.mmkv.MMKV;

public final class KvStore {
    public static final MMKV kv;

    static {
        kv = MMKV.defaultMMKV();
    }
}
