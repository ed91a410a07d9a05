/*
 * Moshi adapter for Markeable that maps no JSON keys, because both of its fields are ignored.
 * Reading discards every key and returns a new Markeable with both flags false, and writing emits
 * {}.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * 可标记的Json适配器
 *
 * @param moshi Moshi
 */
class MarkeableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Markeable>() {
    /**
     * With an empty option set, selectName returns -1 for every key, so each one is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): Markeable {
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.selectName(options) == -1) {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return Markeable()
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Markeable?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Markeable").append(')') }
}
