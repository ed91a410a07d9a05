/*
 * Converts PersonResult to and from JSON objects holding img, id and name, using one String
 * adapter for both text fields and one Int adapter for id. fromJson tracks which properties are
 * present in a three-bit mask and calls the primary constructor only when all three appeared.
 * Otherwise it reflects on the default-argument constructor, cached in constructorRef, so any
 * missing field takes PersonResult's default.
 */
package com.valrovik.wikimbti.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonResultJsonAdapter(moshi: Moshi) : JsonAdapter<PersonResult>() {
    private val options = JsonReader.Options.of("img", "id", "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "img")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<PersonResult>? = null

    override fun toString(): String {
        // 34 is the exact result length: 20 for the prefix, 12 for the class name and two
        // parentheses.
        val stringBuilder = StringBuilder(34)
        stringBuilder.append("GeneratedJsonAdapter")
        stringBuilder.append('(')
        stringBuilder.append("PersonResult")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(jsonReader: JsonReader): PersonResult {
        // Each bit stands for a property; it is cleared once that property has been read
        var i = -1
        jsonReader.beginObject()
        // The strings may stay null because they feed reference parameters, while num starts at 0
        // because a primitive int slot cannot take null.
        var str: String? = null
        var num: Int? = 0
        var str2: String? = null
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(options)) {
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
                0 -> {
                    // A JSON null for any property throws through Util.unexpectedNull, which names
                    // the property, instead of falling back to the default.
                    str = stringAdapter.fromJson(jsonReader)
                    if (str == null) {
                        throw Util.unexpectedNull("img", "img", jsonReader)
                    }
                    i = i and -2
                }
                1 -> {
                    num = intAdapter.fromJson(jsonReader)
                    if (num == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader)
                    }
                    i = i and -3
                }
                2 -> {
                    str2 = stringAdapter.fromJson(jsonReader)
                    if (str2 == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader)
                    }
                    i = i and -5
                }
            }
        }
        jsonReader.endObject()
        // -8 means bits 0 to 2 are all cleared. A body with only id leaves -3, so img and name get
        // their empty-string defaults.
        return if (i == -8) {
            PersonResult(str!!, num!!.toInt(), str2!!)
        } else {
            // Some properties are missing: use the synthetic constructor that applies the defaults
            val localDecBackkey = i
            var localContructorOrNull = constructorRef
            if (localContructorOrNull == null) {
                val clazz = PersonResult::class.java
                localContructorOrNull = clazz.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localContructorOrNull
            }
            // The slots match the lookup above: img, id, name, then the mask, then null for the
            // marker parameter.
            val objArr = arrayOfNulls<Any>(5).apply {
                set(0, str)
                set(1, num)
                set(2, str2)
                set(3, localDecBackkey)
                set(4, null)
            }
            return localContructorOrNull.newInstance(*objArr)
        }
    }

    override fun toJson(jsonWriter: JsonWriter, member: PersonResult?) {
        member ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // All three fields are written every time, including empty or zero defaults.
        jsonWriter.beginObject()
        jsonWriter.name("img")
        stringAdapter.toJson(jsonWriter, member.img)
        jsonWriter.name("id")
        intAdapter.toJson(jsonWriter, member.id)
        jsonWriter.name("name")
        stringAdapter.toJson(jsonWriter, member.name)
        jsonWriter.endObject()
    }
}
