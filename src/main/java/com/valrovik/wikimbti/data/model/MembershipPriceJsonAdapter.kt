/*
 * Converts MembershipPrice to and from JSON objects with five integer properties, all read and
 * written through one shared Int adapter. fromJson records which properties appeared in a bitmask.
 * When all five are present it calls the regular constructor; otherwise it reflects on Kotlin's
 * default-argument constructor and caches it in constructorRef after the first lookup. toJson
 * writes all five names in a fixed order.
 */
package com.valrovik.wikimbti.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MembershipPriceJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipPrice>() {
    /**
     * The index order here is the contract with the when branches in fromJson: id is 0 and status
     * is 4, and any name not listed makes selectName return -1.
     */
    private val options = JsonReader.Options.of(
        "id",
        "price",
        "month", "sort", "status"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "id"
    )

    override fun toString(): String {
        // Capacity 37 is the exact result length: 20 for the prefix, 15 for the class name and two
        // parentheses.
        val stringBuilder = StringBuilder(37)
        stringBuilder.append("GeneratedJsonAdapter")
        stringBuilder.append('(')
        stringBuilder.append("MembershipPrice")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(jsonReader: JsonReader): MembershipPrice {
        // Each bit stands for a property; it is cleared once that property has been read
        var i = -1
        jsonReader.beginObject()
        // These locals start at 0, not null, because on the default path they fill primitive int
        // parameters, and reflection cannot unbox null into an int.
        var num: Int? = 0
        var num2: Int? = 0
        var num3: Int? = 0
        var num4: Int? = 0
        var num5: Int? = 0
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, so extra fields do
                    // not stop parsing.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                0 -> {
                    num = intAdapter.fromJson(jsonReader)
                    if (num == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader)
                    }
                    // Clearing bit 0 marks id as read, and the later branches clear bits 1 through
                    // 4 the same way.
                    i = i and -2
                }
                1 -> {
                    num2 = intAdapter.fromJson(jsonReader)
                    if (num2 == null) {
                        throw Util.unexpectedNull("price", "price", jsonReader)
                    }
                    i = i and -3
                }
                2 -> {
                    num3 = intAdapter.fromJson(jsonReader)
                    if (num3 == null) {
                        throw Util.unexpectedNull("month", "month", jsonReader)
                    }
                    i = i and -5
                }
                3 -> {
                    num4 = intAdapter.fromJson(jsonReader)
                    if (num4 == null) {
                        throw Util.unexpectedNull("sort", "sort", jsonReader)
                    }
                    i = i and -9
                }
                4 -> {
                    num5 = intAdapter.fromJson(jsonReader)
                    if (num5 == null) {
                        throw Util.unexpectedNull("status", "status", jsonReader)
                    }
                    i = i and -17
                }
            }
        }
        jsonReader.endObject()
        // Clearing all five bits turns -1 into -32. For example, a body with only id and price
        // gives -4, which takes the reflective path.
        return if (i == -32) {
            MembershipPrice(
                num!!.toInt(), num2!!.toInt(),
                num3!!.toInt(), num4!!.toInt(), num5!!.toInt()
            )
        } else {
            // Some properties are missing: use the synthetic constructor that applies the defaults
            val localDecBackkey = i
            var localContructorOrNull = constructorRef
            if (localContructorOrNull == null) {
                val clazz = MembershipPrice::class.java
                localContructorOrNull = clazz.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localContructorOrNull
            }
            // The arguments follow the synthetic constructor's layout: the five values, then the
            // mask that tells it which of them to replace with defaults, then a null marker slot.
            val objArr = arrayOfNulls<Any>(7).apply {
                set(0, num)
                set(1, num2)
                set(2, num3)
                set(3, num4)
                set(4, num5)
                set(5, localDecBackkey)
                set(6, null)
            }
            return localContructorOrNull.newInstance(*objArr)
        }
    }

    override fun toJson(jsonWriter: JsonWriter, member: MembershipPrice?) {
        // A null value is rejected rather than written as JSON null; nullSafe() wraps the adapter
        // for that case.
        member ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        jsonWriter.beginObject()
        jsonWriter.name("id")
        intAdapter.toJson(jsonWriter, member.id)
        jsonWriter.name("price")
        intAdapter.toJson(jsonWriter, member.price)
        jsonWriter.name("month")
        intAdapter.toJson(jsonWriter, member.month)
        jsonWriter.name("sort")
        intAdapter.toJson(jsonWriter, member.sort)
        jsonWriter.name("status")
        intAdapter.toJson(jsonWriter, member.status)
        jsonWriter.endObject()
    }

    /**
     * Volatile, so a constructor cached by one thread is seen by others; concurrent first calls
     * may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MembershipPrice>? = null
}
