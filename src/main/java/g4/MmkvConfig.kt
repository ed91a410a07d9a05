package g4

import com.tencent.mmkv.MMKV

/**
 * Names the MMKV store that MmkvPreference opens for the annotated holder.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class MmkvConfig(
    val mmapID: String,
    val mode: Int = MMKV.SINGLE_PROCESS_MODE,
    val cryptKey: String = "",
)
