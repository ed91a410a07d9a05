/*
 * Converts `ResultExtension` objects to and from JSON objects with Moshi. The keys are upper-case
 * or snake_case names such as "ID", "user_id", "TI" and "create_at". Reading matches each key
 * against a prebuilt option table and decodes its value with a shared int, double or string
 * adapter. It rejects explicit nulls and records in a bit mask which of the 13 fields appeared. If
 * every field appeared, it calls the primary constructor directly; otherwise it calls, by
 * reflection, a constructor that also takes the mask, and caches that constructor for later reads.
 * Writing always emits all 13 fields under the same key names, in a fixed order.
 */
package com.valrovik.wikimbti.data.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ResultExtensionJsonAdapter(moshi: Moshi) : JsonAdapter<ResultExtension>() {
    /**
     * Each name's position is the index `selectName` returns, so it picks the `when` branch with
     * that number in `fromJson`. Reordering this list without renumbering the branches would read
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID", "user_id", "TI", "TE", "NI", "NE", "FI", "FE",
            "SI", "SE", "Order", "create_at", "status")

    /**
     * One adapter serves both Int fields, ID and user_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "id")

    /**
     * One adapter serves the ten Double fields: TI through SE, Order and status.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "ti")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "createAt")

    @Volatile
    private var constructorRef: Constructor<ResultExtension>? = null

    override fun fromJson(reader: JsonReader): ResultExtension {
        reader.beginObject()
        // These initial values are placeholders for keys that never appear. They reach only the
        // mask-taking constructor, where the field's still-set bit tells it to use the parameter's
        // default instead.
        var id: Int? = 0
        var userId: Int? = 0
        var ti: Double? = 0.0
        var te: Double? = 0.0
        var ni: Double? = 0.0
        var ne: Double? = 0.0
        var fi: Double? = 0.0
        var fe: Double? = 0.0
        var si: Double? = 0.0
        var se: Double? = 0.0
        var order: Double? = 0.0
        var createAt: String? = null
        var status: Double? = 0.0
        // Starts with every bit set; reading the key for branch n clears bit n (value 1 shl n).
        // Bits still set afterwards mark absent keys.
        var mask0 = -1
        while (reader.hasNext()) {
            // Returns -1 for any name not in `options`.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key seen twice simply overwrites the earlier value; its mask bit is
                    // already clear.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // A JSON null for this non-null field stops the parse with an exception
                        // naming both the property and the JSON key.
                        throw Util.unexpectedNull("id", "ID", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    userId = intAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "user_id", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    ti = doubleAdapter.fromJson(reader)
                    if (ti == null) {
                        throw Util.unexpectedNull("ti", "TI", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    te = doubleAdapter.fromJson(reader)
                    if (te == null) {
                        throw Util.unexpectedNull("te", "TE", reader)
                    }
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    ni = doubleAdapter.fromJson(reader)
                    if (ni == null) {
                        throw Util.unexpectedNull("ni", "NI", reader)
                    }
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    ne = doubleAdapter.fromJson(reader)
                    if (ne == null) {
                        throw Util.unexpectedNull("ne", "NE", reader)
                    }
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    fi = doubleAdapter.fromJson(reader)
                    if (fi == null) {
                        throw Util.unexpectedNull("fi", "FI", reader)
                    }
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    fe = doubleAdapter.fromJson(reader)
                    if (fe == null) {
                        throw Util.unexpectedNull("fe", "FE", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    si = doubleAdapter.fromJson(reader)
                    if (si == null) {
                        throw Util.unexpectedNull("si", "SI", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    se = doubleAdapter.fromJson(reader)
                    if (se == null) {
                        throw Util.unexpectedNull("se", "SE", reader)
                    }
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    order = doubleAdapter.fromJson(reader)
                    if (order == null) {
                        throw Util.unexpectedNull("order", "Order", reader)
                    }
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    createAt = stringAdapter.fromJson(reader)
                    if (createAt == null) {
                        throw Util.unexpectedNull("createAt", "create_at", reader)
                    }
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    status = doubleAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 0x1000.inv()
                }
            }
        }
        reader.endObject()
        // -8192 is -1 with its low 13 bits cleared, which means all 13 keys were read. For
        // example, if only ID and TI arrive, the mask is -1 & ~0x1 & ~0x4 = -6, and the else
        // branch runs.
        return if (mask0 == -8192) {
            ResultExtension(
            id as Int,
            userId as Int,
            ti as Double,
            te as Double,
            ni as Double,
            ne as Double,
            fi as Double,
            fe as Double,
            si as Double,
            se as Double,
            order as Double,
            createAt as String,
            status as Double
            )
        } else {
            // Looks up the constructor taking the 13 field types, plus an Int mask and a
            // `DefaultConstructorMarker`. A race between threads can only repeat the lookup and
            // store an equal constructor.
            val localConstructor: Constructor<ResultExtension> = this.constructorRef ?:
            ResultExtension::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            // Passes the mask after the 13 field values, followed by null for the marker
            // parameter.
            localConstructor.newInstance(
            id,
            userId,
                    ti,
                    te,
                    ni,
                    ne,
                    fi,
                    fe,
                    si,
                    se,
                    order,
                    createAt,
                    status,
                    mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, extension: ResultExtension?) {
        if (extension == null) {
            // Only a non-null value can be written; a nullable slot needs the adapter wrapped with
            // `nullSafe()`.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every field under the same names `options` reads, so output from this method
        // parses back through `fromJson` with every mask bit cleared.
        writer.beginObject()
        writer.name("ID")
        intAdapter.toJson(writer, extension.id)
        writer.name("user_id")
        intAdapter.toJson(writer, extension.userId)
        writer.name("TI")
        doubleAdapter.toJson(writer, extension.ti)
        writer.name("TE")
        doubleAdapter.toJson(writer, extension.te)
        writer.name("NI")
        doubleAdapter.toJson(writer, extension.ni)
        writer.name("NE")
        doubleAdapter.toJson(writer, extension.ne)
        writer.name("FI")
        doubleAdapter.toJson(writer, extension.fi)
        writer.name("FE")
        doubleAdapter.toJson(writer, extension.fe)
        writer.name("SI")
        doubleAdapter.toJson(writer, extension.si)
        writer.name("SE")
        doubleAdapter.toJson(writer, extension.se)
        writer.name("Order")
        doubleAdapter.toJson(writer, extension.order)
        writer.name("create_at")
        stringAdapter.toJson(writer, extension.createAt)
        writer.name("status")
        doubleAdapter.toJson(writer, extension.status)
        writer.endObject()
    }

    /**
     * Only labels the adapter for debugging and error messages.
     */
    override fun toString(): String = StringBuilder(37)
            .append("GeneratedJsonAdapter(").append("ResultExtension").append(')')
    .toString()
}
