/*
 * Holds three persisted debug settings, a debug-mode flag, a flag named openChangeDetailName and a
 * debug host string, each backed by an MmkvPreference in the store the annotation names. Each
 * getter and setter hands its preference the KProperty at a fixed index of delegatedProperties, so
 * the array order set in the static block must match those indices.
 */
package app.manager.net;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import h4.MmkvPreference;
import g4.MmkvConfig;

@MmkvConfig(mmapID = "debug_config")
public final class DebugConfig {

    /**
     * Index 0 is isDebugMode, 1 is isOpenChangeDetailName and 2 is debugHost; reordering the array
     * makes the accessors pass the wrong property.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public static int debugCounter;

    public static int hostCounter;

    public static final DebugConfig INSTANCE = new DebugConfig();

    /**
     * Both flags default to false when nothing has been stored; the host preference below defaults
     * to a fixed URL string.
     */
    public static final MmkvPreference debugMode = new MmkvPreference(Boolean.FALSE, Boolean.class, () -> null);

    public static final MmkvPreference openChangeDetailName = new MmkvPreference(Boolean.FALSE, Boolean.class, () -> null);

    public static final MmkvPreference debugHost = new MmkvPreference("http://203.0.113.10:8081/api/", String.class, () -> null);

    static {
        delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(DebugConfig.class, "isDebugMode", "isDebugMode()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DebugConfig.class, "isOpenChangeDetailName", "isOpenChangeDetailName()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(DebugConfig.class, "debugHost", "getDebugHost()Ljava/lang/String;", 0))};
    }

    public final boolean isDebugMode() {
        KProperty<Object> property = delegatedProperties[0];
        return ((Boolean) debugMode.getValue(this, property)).booleanValue();
    }

    public final void setDebugMode(boolean value) {
        debugMode.setValue(this, delegatedProperties[0], value);
    }

    public final boolean isOpenChangeDetailName() {
        return ((Boolean) openChangeDetailName.getValue(this, delegatedProperties[1])).booleanValue();
    }

    public final void setOpenChangeDetailName(boolean value) {
        openChangeDetailName.setValue(this, delegatedProperties[1], value);
    }

    public final String getDebugHost() {
        return (String) debugHost.getValue(this, delegatedProperties[2]);
    }

    public final void setDebugHost(String value) {
        debugHost.setValue(this, delegatedProperties[2], value);
    }
}
