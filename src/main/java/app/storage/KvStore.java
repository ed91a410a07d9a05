package app.storage;

import com.tencent.mmkv.MMKV;

import helper.ResponseHelperKt;

/**
 * Holds the process-wide default MMKV instance, opened once when this class is first loaded.
 */
public final class KvStore {
    public static final MMKV kv;

    public static final ResponseHelperKt defaultSetting;

    static {
        defaultSetting = ResponseHelperKt.DEFAULT;
        kv = MMKV.defaultMMKV();
    }
}
