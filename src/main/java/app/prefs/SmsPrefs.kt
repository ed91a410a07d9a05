package app.prefs

import com.tencent.mmkv.MMKV

/** When a verification code was last asked for, kept across runs for the one-minute wait. */
object SmsPrefs {
    /**
     * Stored as a string; a missing or unparsable value reads as 0, as if no code had ever been
     * sent.
     */
    var lastSendTime: Long
        get() = MMKV.defaultMMKV().decodeString("sms_last_send_time", "0")?.toLongOrNull() ?: 0L
        set(value) {
            MMKV.defaultMMKV().encode("sms_last_send_time", value.toString())
        }
}
