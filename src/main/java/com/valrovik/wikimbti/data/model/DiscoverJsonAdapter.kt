/*
 * Converts Discover objects to and from JSON by reading each key explicitly rather than reflecting
 * over properties. fromJson matches each key against a fixed name table, reads its value with one
 * of three shared value adapters, and clears one mask bit per key found. The final mask decides
 * between calling the primary constructor directly and calling Kotlin's default-argument
 * constructor, which is found by reflection and then cached. toJson writes all ten keys back under
 * the same names, so its output reads back through the direct path.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to look up the Int, String and Boolean adapters once, at
 * construction.
 */
class DiscoverJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Discover>() {
    /**
     * selectName returns a key's index in this list, so "ID" is 0 and "need_login" is 9; the when
     * branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID", "title", "sub_title", "head", "url", "Android",
            "IOS", "isNew", "tag", "need_login")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One String adapter serves all eight String fields; the last argument only names a field for
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isNew")

    @Volatile
    private var constructorRef: Constructor<Discover>? = null

    override fun toString(): String =
            "GeneratedJsonAdapter(Discover)"

    override fun fromJson(reader: JsonReader): Discover {
        // id and isNew start non-null because they go to primitive constructor parameters, where a
        // null would make reflective newInstance fail even when the default is used.
        var id: Int? = 0
        var title: String? = null
        var subTitle: String? = null
        var head: String? = null
        var url: String? = null
        var android: String? = null
        var ios: String? = null
        var isNew: Boolean? = false
        var tag: String? = null
        var needLogin: String? = null
        // Starts with every bit set; bit n is cleared when the key at index n is read, and a bit
        // still set later means that field takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null is rejected for every field, even though a missing
                        // key is accepted.
                        throw Util.unexpectedNull("id", "ID", reader)
                    }
                    // A duplicate key overwrites the earlier value; clearing the same bit again
                    // changes nothing.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    if (subTitle == null) {
                        throw Util.unexpectedNull("subTitle", "sub_title", reader)
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    head = stringAdapter.fromJson(reader)
                    if (head == null) {
                        throw Util.unexpectedNull("head", "head", reader)
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    android = stringAdapter.fromJson(reader)
                    if (android == null) {
                        throw Util.unexpectedNull("android", "Android", reader)
                    }
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    ios = stringAdapter.fromJson(reader)
                    if (ios == null) {
                        throw Util.unexpectedNull("ios", "IOS", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isNew = booleanAdapter.fromJson(reader)
                    if (isNew == null) {
                        throw Util.unexpectedNull("isNew", "isNew", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    tag = stringAdapter.fromJson(reader)
                    if (tag == null) {
                        throw Util.unexpectedNull("tag", "tag", reader)
                    }
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    needLogin = stringAdapter.fromJson(reader)
                    if (needLogin == null) {
                        throw Util.unexpectedNull("needLogin", "need_login", reader)
                    }
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key and its whole value are skipped, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all ten keys clears the low ten bits, leaving 0xfffffC00. Example: a payload
        // with only ID and title leaves 0xfffffffc, so bits 2 to 9 stay set and the other eight
        // fields get their defaults through the reflective path.
        return if (mask0 == 0xfffffC00.toInt()) {
            // All parameters, no defaults.
            Discover(
                id = id!!,
                title = title!!,
                subTitle = subTitle!!,
                head = head!!,
                url = url!!,
                android = android!!,
                ios = ios!!,
                isNew = isNew!!,
                tag = tag!!,
                needLogin = needLogin!!
            )
        } else {
            // Reflect only when parameters are absent.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    Discover::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The ten values are followed by the mask, which tells the default-argument
            // constructor which parameters to replace with defaults, and by null for its marker
            // parameter; the null Strings of absent keys are ignored there.
            localConstructor.newInstance(
                id,
                title,
                subTitle,
                head,
                url,
                android,
                ios,
                isNew,
                tag,
                needLogin,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is written each time in a fixed order, defaults included, so no field is omitted
     * from the output.
     */
    override fun toJson(writer: JsonWriter, value_: Discover?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("sub_title")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("head")
        stringAdapter.toJson(writer, value_.head)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("Android")
        stringAdapter.toJson(writer, value_.android)
        writer.name("IOS")
        stringAdapter.toJson(writer, value_.ios)
        writer.name("isNew")
        booleanAdapter.toJson(writer, value_.isNew)
        writer.name("tag")
        stringAdapter.toJson(writer, value_.tag)
        writer.name("need_login")
        stringAdapter.toJson(writer, value_.needLogin)
        writer.endObject()
    }
}
