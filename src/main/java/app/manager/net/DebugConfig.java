package app.manager.net;

import kotlin.reflect.KProperty;

import h4.MmkvPreference;
import preference.annotation.MmkvConfig;

/**
 * Values are kept in the MMKV store with ID "debug_config". Defaults are debug mode off, the
 * detail-name switch off, and the debugHost default below.
 */
@MmkvConfig(mmapID = "debug_config")
public final class DebugConfig {

    public static final KProperty<Object>[] delegatedProperties;

    public static int debugCounter;

    public static int hostCounter;

    public static final DebugConfig INSTANCE = new DebugConfig();

    public static final MmkvPreference debugMode = new MmkvPreference(Boolean.FALSE, Boolean.class, () -> null);

    public static final MmkvPreference openChangeDetailName = new MmkvPreference(Boolean.FALSE, Boolean.class, () -> null);

    public static final MmkvPreference debugHost = new MmkvPreference("http://203.0.113.10:8081/api/", String.class, () -> null);

    static {
        // Order must match the getters: isDebugMode reads index 0, so inserting an entry before it
        // shifts the lookup.
        delegatedProperties = new KProperty[]{hc.y_2.b(new hc.m_2(DebugConfig.class, "isDebugMode", "isDebugMode()Z")), hc.y_2.b(new hc.m_2(DebugConfig.class, "isOpenChangeDetailName", "isOpenChangeDetailName()Z")), hc.y_2.b(new hc.m_2(DebugConfig.class, "debugHost", "getDebugHost()Ljava/lang/String;"))};
    }

    public final boolean isDebugMode() {
        KProperty<Object> property = delegatedProperties[0];
        return ((Boolean) debugMode.getValue(this, property)).booleanValue();
    }
}
