/*
 * Reads and writes HomeCategory as a JSON object with the keys type, category and resFileName. A
 * JSON null for any of the three throws, while an absent key falls back to HomeCategory's default
 * (0 or ""). A mask records which keys were seen and decides between the primary constructor and
 * the cached defaults constructor.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * 首頁類別Json適配器
 *
 * @param moshi Moshi
 */
class HomeCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "category",
        "resFileName",
    )

    private val intAdapter =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "type")
    private val stringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "category")

    @Volatile
    private var constructorRef: Constructor<HomeCategory>? = null

    override fun fromJson(reader: JsonReader): HomeCategory {
        var type: Int = 0
        var category: String? = null
        var resFileName: String? = null
        // One bit per field; a cleared bit means the field was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The error names both the property and the JSON key, which are the same here.
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    category = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("category", "category", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    resFileName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resFileName", "resFileName", reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // Every field was present: use the primary constructor directly
        if (mask == -8) {
            // -8 is -1 with bits 0 to 2 cleared. category and resFileName are non-null here
            // because a null value would already have thrown.
            return HomeCategory(
                type = type,
                category = category!!,
                resFileName = resFileName!!,
            )
        }
        // Some fields were missing: go through the synthetic defaults constructor so the defaults apply
        val localConstructor = constructorRef ?: HomeCategory::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // For example, {"type":2} leaves mask = -2, so category and resFileName get their ""
        // defaults.
        return localConstructor.newInstance(type, category, resFileName, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HomeCategory?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("resFileName")
        stringAdapter.toJson(writer, value_.resFileName)
        writer.endObject()
    }

    /**
     * A capacity of 34 is 21 characters of prefix, 12 for "HomeCategory" and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HomeCategory").append(')') }
}
