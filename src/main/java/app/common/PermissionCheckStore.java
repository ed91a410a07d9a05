/*
 * Opens one MMKV store by a fixed ID at class load and shares it statically.
 */
package app.common;

import com.tencent.mmkv.MMKV;

public final class PermissionCheckStore {
    public static final MMKV store = MMKV.mmkvWithID("pre_permission_check_setting");
}
