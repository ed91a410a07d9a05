/*
 * Converts Emo to and from a twelve-key JSON object, using a Moshi child adapter chosen by each
 * property's type. fromJson collects values into locals and clears one mask bit per key it sees.
 * When all twelve bits are cleared it calls the primary constructor. When any key was absent it
 * calls the Kotlin defaults constructor, which it finds by reflection and caches. toJson writes
 * the same twelve keys in a fixed order, and the options list, when branches, mask bits and
 * constructor arguments must all keep that one order.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Emo Json適配器
 *
 * @param moshi Moshi
 */
class EmoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Emo>() {
    /**
     * The key at index i goes to branch i and mask bit 1 shl i. Matching is exact, so "id" or
     * "userID" would be treated as unknown keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ID",
        "CreatedAt",
        "UpdatedAt",
        "DeletedAt",
        "UserID",
        "location",
        "angle",
        "mbti",
        "emo",
        "timestamp",
        "score",
        "octupleList",
    )

    /**
     * The last argument names the property for error messages. One adapter per type is shared, so
     * nullableStringAdapter reads all five string keys and nullableDateAdapter reads all three
     * dates.
     */
    private val intAdapter =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val nullableDateAdapter =
        moshi.adapter<Date?>(Date::class.java, emptySet(), "createdAt")
    private val nullableIntAdapter =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "userId")
    private val nullableStringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "location")
    private val nullableLongAdapter =
        moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "timestamp")
    private val nullableFloatAdapter =
        moshi.adapter<Float>(Float::class.javaObjectType, emptySet(), "score")

    @Volatile
    private var constructorRef: Constructor<Emo>? = null

    override fun fromJson(reader: JsonReader): Emo {
        var id: Int = 0
        var createdAt: Date? = null
        var updatedAt: Date? = null
        var deletedAt: Date? = null
        var userId: Int? = null
        var location: String? = null
        var angle: String? = null
        var mbti: String? = null
        var emo: String? = null
        var timestamp: Long? = null
        var score: Float? = null
        var octupleList: String? = null
        // One bit per field; a cleared bit means the field was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested content
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // ID is the only key whose null throws; the error names both id and ID. An
                    // absent ID leaves id at 0 with bit 0 still set.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "ID", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // A JSON null is stored as null and still clears the bit, so an explicit null
                    // overrides the default while a missing key does not. A repeated key
                    // overwrites the earlier value.
                    createdAt = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    updatedAt = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    deletedAt = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    location = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    angle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    mbti = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    emo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    score = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    octupleList = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // Every field was present: use the primary constructor directly
        if (mask == -4096) {
            // -4096 is -1 with bits 0 to 11 cleared (0xFFFFF000).
            return Emo(
                id = id,
                createdAt = createdAt,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
                userId = userId,
                location = location,
                angle = angle,
                mbti = mbti,
                emo = emo,
                timestamp = timestamp,
                score = score,
                octupleList = octupleList,
            )
        }
        // Some fields were missing: go through the synthetic defaults constructor so Emo's defaults apply
        val localConstructor = constructorRef ?: Emo::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            Date::class.java,
            Date::class.java,
            Date::class.java,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Long::class.javaObjectType,
            Float::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // A set bit makes the constructor use that parameter's default. For example, JSON lacking
        // only score gives mask -4096 or 0x400 = -3072, so only score takes its default. The
        // trailing null fills the marker slot.
        return localConstructor.newInstance(
            id,
            createdAt,
            updatedAt,
            deletedAt,
            userId,
            location,
            angle,
            mbti,
            emo,
            timestamp,
            score,
            octupleList,
            mask,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Emo?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All twelve keys are written on every call; how a null property comes out depends on its
        // child adapter and the writer.
        writer.beginObject()
        writer.name("ID")
        intAdapter.toJson(writer, value_.id)
        writer.name("CreatedAt")
        nullableDateAdapter.toJson(writer, value_.createdAt)
        writer.name("UpdatedAt")
        nullableDateAdapter.toJson(writer, value_.updatedAt)
        writer.name("DeletedAt")
        nullableDateAdapter.toJson(writer, value_.deletedAt)
        writer.name("UserID")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.location)
        writer.name("angle")
        nullableStringAdapter.toJson(writer, value_.angle)
        writer.name("mbti")
        nullableStringAdapter.toJson(writer, value_.mbti)
        writer.name("emo")
        nullableStringAdapter.toJson(writer, value_.emo)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("score")
        nullableFloatAdapter.toJson(writer, value_.score)
        writer.name("octupleList")
        nullableStringAdapter.toJson(writer, value_.octupleList)
        writer.endObject()
    }

    /**
     * A capacity of 25 equals the length of "GeneratedJsonAdapter(" (21) plus "Emo" (3) plus ")".
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Emo").append(')') }
}
