/*
 * Provides a Kotlin property delegate that keeps one value per key in an MMKV store as a byte
 * array. Parcelable types are written with Parcel marshalling and read back through their CREATOR
 * field; all other values go through Java object serialization. The key is the provider's result,
 * or the property name when the provider returns null. Each get and set first picks the store,
 * using the owner class's MmkvConfig annotation or else KvStore.kv.
 */
package h4

import android.os.Parcel
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import app.storage.KvStore
import g4.MmkvConfig
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.reflect.KProperty

class MmkvPreference<V>(defaultValue: Serializable?, private val valueType: Class<V>, private val keyProvider: () -> String?) {
    /**
     * Unchecked cast: a default that is not a V fails only where the caller uses the returned
     * value.
     */
    @Suppress("UNCHECKED_CAST")
    private val defaultValue: V = defaultValue as V
    private val mmkv: MMKV? = null
    private var checkAnnotation = true

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any, property: KProperty<*>): V {
        val kv = resolveMmkv(thisRef)
        val key = keyProvider() ?: property.name
        val bytes = kv.decodeBytes(key)
        if (bytes != null) {
            // The format is chosen from the declared valueType here, but from the value's runtime
            // class in setValue, so both must agree for a stored value to read back.
            val obj = if (!Parcelable::class.java.isAssignableFrom(valueType)) {
                ByteArrayInputStream(bytes).use { input ->
                    ObjectInputStream(input).use { it.readObject() }
                }
            } else {
                val parcel = Parcel.obtain()
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                try {
                    // Any failure, such as a missing CREATOR or a bad payload, yields null, so the
                    // getter falls back to the default.
                    valueType.getField("CREATOR").get(null).let { creator ->
                        creator as Parcelable.Creator<*>
                        creator.createFromParcel(parcel)
                    }
                } catch (_: Exception) {
                    null
                } finally {
                    parcel.recycle()
                }
            }
            if (obj != null) return obj as V
        }
        return defaultValue
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: V?) {
        val kv = resolveMmkv(thisRef)
        val key = keyProvider() ?: property.name
        // Removing the key makes the next get return the default.
        if (value == null) {
            kv.remove(key)
        } else {
            val bytes: ByteArray = if (!Parcelable::class.java.isAssignableFrom(value::class.java)) {
                val byteArray = ByteArrayOutputStream()
                byteArray.use {
                    ObjectOutputStream(byteArray).use {
                        it.writeObject(value)
                        byteArray.toByteArray()
                    }
                }
            } else {
                val parcel = Parcel.obtain()
                value as Parcelable
                value.writeToParcel(parcel, 0)
                parcel.marshall().also { parcel.recycle() }
            }
            kv.encode(key, bytes)
        }
    }

    private fun resolveMmkv(owner: Any): MMKV {
        var kv = this.mmkv
        if (kv != null) return kv
        // After one owner without the annotation is seen, later calls skip the annotation lookup
        // for every owner and use KvStore.kv.
        if (checkAnnotation) {
            val mc: MmkvConfig? = owner::class.java.getAnnotation(MmkvConfig::class.java)
            if (mc != null) {
                kv = MMKV.mmkvWithID(
                        mc.mmapID, mc.mode,
                        mc.cryptKey.ifEmpty { null },
                        null
                )
            } else {
                checkAnnotation = false
                kv = KvStore.kv
            }
        } else {
            kv = KvStore.kv
        }
        return kv
    }
}
