/*
 * Converts a Detail to and from a JSON object, using three delegate adapters that are taken from
 * the Moshi instance at construction and shared by both directions. fromJson starts each field at
 * the same default the data class uses. It then walks the object's keys through a fixed options
 * table, so the matched index picks which local to fill, and it builds the Detail once the object
 * closes. toJson writes all fifteen keys in the table's order.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [Detail].
 */
class DetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Detail>() {

    /**
     * The position of each name here is the index selectName returns, so the order must match the
     * cases 0 to 14 in fromJson; reordering entries would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "mbti_type",
        "enneagram_type",
        "name",
        "type_name",
        "works",
        "subcategory",
        "description",
        "head",
        "mbti_profile",
        "sub_cat_id",
        "related",
        "one",
        "two",
        "usr"
    )

    /**
     * This one String adapter serves every string field, including usr.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Each element is read through Moshi's adapter for Detail, so related entries can carry their
     * own related lists to any depth.
     */
    private val nullableListOfDetailAdapter: JsonAdapter<List<Detail>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Detail::class.java),
            emptySet(),
            "related"
        )
    /**
     * Shared by both vote lists, the one key and the two key.
     */
    private val nullableListOfVoteAdapter: JsonAdapter<List<Vote>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Vote::class.java),
            emptySet(),
            "one"
        )

    /**
     * Absent keys keep these defaults, so {"id":"7"} yields a Detail with id "7", every other
     * string empty and all three lists empty.
     */
    override fun fromJson(reader: JsonReader): Detail {
        var id = ""
        var mbtiType = ""
        var enneagramType = ""
        var name = ""
        var typeName = ""
        var works = ""
        var subcategory = ""
        var description = ""
        var head = ""
        var mbtiProfile = ""
        var subCatId = ""
        var related: List<Detail>? = emptyList()
        var one: List<Vote>? = emptyList()
        var nine: List<Vote>? = emptyList()
        var usr = ""

        reader.beginObject()
        // A repeated key is read again and overwrites the earlier value, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a string field is rejected, and the error names both
                // the Kotlin property and the JSON key.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> mbtiType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mbtiType", "mbti_type", reader)
                2 -> enneagramType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("enneagramType", "enneagram_type", reader)
                3 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> typeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("typeName", "type_name", reader)
                5 -> works = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("works", "works", reader)
                6 -> subcategory = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subcategory", "subcategory", reader)
                7 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                8 -> head = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("head", "head", reader)
                9 -> mbtiProfile = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mbtiProfile", "mbti_profile", reader)
                10 -> subCatId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subCatId", "sub_cat_id", reader)
                // Unlike the string fields, a JSON null is accepted here and stored as null, while
                // an absent key leaves the empty list; callers must handle both.
                11 -> related = nullableListOfDetailAdapter.fromJson(reader)
                12 -> one = nullableListOfVoteAdapter.fromJson(reader)
                // The value under "two" lands in nine.
                13 -> nine = nullableListOfVoteAdapter.fromJson(reader)
                14 -> usr = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("usr", "usr", reader)
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so the name must
                    // be skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, so the reader is positioned after the object for any
        // enclosing adapter.
        reader.endObject()

        return Detail(
            id = id,
            mbtiType = mbtiType,
            enneagramType = enneagramType,
            name = name,
            typeName = typeName,
            works = works,
            subcategory = subcategory,
            description = description,
            head = head,
            mbtiProfile = mbtiProfile,
            subCatId = subCatId,
            related = related,
            one = one,
            nine = nine,
            usr = usr
        )
    }

    /**
     * Identifies this adapter in debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Detail)"

    override fun toJson(writer: JsonWriter, value: Detail?) {
        if (value == null) {
            // A null Detail cannot be written directly; nullSafe() lets a wrapper handle null
            // before this method is called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Empty strings are still written, so every key appears in the output even when its field
        // holds only the default.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("mbti_type")
        stringAdapter.toJson(writer, value.mbtiType)
        writer.name("enneagram_type")
        stringAdapter.toJson(writer, value.enneagramType)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type_name")
        stringAdapter.toJson(writer, value.typeName)
        writer.name("works")
        stringAdapter.toJson(writer, value.works)
        writer.name("subcategory")
        stringAdapter.toJson(writer, value.subcategory)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("head")
        stringAdapter.toJson(writer, value.head)
        writer.name("mbti_profile")
        stringAdapter.toJson(writer, value.mbtiProfile)
        writer.name("sub_cat_id")
        stringAdapter.toJson(writer, value.subCatId)
        writer.name("related")
        nullableListOfDetailAdapter.toJson(writer, value.related)
        writer.name("one")
        nullableListOfVoteAdapter.toJson(writer, value.one)
        writer.name("two")
        // Writing nine back under "two" keeps the key that fromJson reads, so a round trip
        // preserves the value.
        nullableListOfVoteAdapter.toJson(writer, value.nine)
        writer.name("usr")
        stringAdapter.toJson(writer, value.usr)
        writer.endObject()
    }
}
