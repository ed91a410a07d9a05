package config

import androidx.appcompat.app.AppCompatDelegate
import g4.MmkvConfig
import h4.MmkvPreference

/**
 * App-wide settings, kept in the MMKV store "app_config"; isLatestVersion lives for the run only.
 */
@MmkvConfig(mmapID = "app_config")
object AppConfig {
    /** A release build: debug mode never stands in for a login. */
    const val isDebugMode = false

    const val isCrashReportEnabled = false

    /**
     * This is not backed by MMKV, so it starts as false on every run.
     */
    var isLatestVersion = false

    var nightMode: Int by MmkvPreference(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, Int::class.javaObjectType) { null }

    var agreed: Boolean by MmkvPreference(false, Boolean::class.javaObjectType) { null }

    var confirmedFiling: Boolean by MmkvPreference(false, Boolean::class.javaObjectType) { null }

    var nineEnabled: Boolean by MmkvPreference(false, Boolean::class.javaObjectType) { null }

    fun isAgreed() = agreed

    fun hasConfirmedFiling() = confirmedFiling
}
