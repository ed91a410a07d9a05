/*
 * Converts UserInfo to and from JSON through Moshi, matching each key to a field index through a
 * fixed options table. Reading fills local variables while clearing one bit per key seen in a
 * mask. When every key appeared, the primary constructor is called directly; otherwise a
 * reflectively found defaults constructor receives the mask so UserInfo's declared defaults fill
 * the absent fields. That constructor is looked up once and cached in a volatile field for later
 * reads. Writing emits all thirteen fields under the same JSON names that reading expects.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class UserInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInfo>() {

    /**
     * Filled on the first read that lacks a key; two threads racing there may each look it up, and
     * the volatile write lets later reads see one of them.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfo>? = null

    /**
     * The position of each name is the index selectName returns and also the bit cleared in mask0,
     * so index n clears bit 1 shl n; reordering this list without changing the when branches would
     * store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "mbti",
            "nine",
            "paid",
            "phone",
            "result_extension",
            "name",
            "chat_vip",
            "expire",
            "score",
            "union",
            "homeShowPersonId",
            "homeShowPersonMBTI",
        )

    /**
     * One String adapter serves all ten String properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableResultExtensionAdapter: JsonAdapter<ResultExtension?> =
        moshi.adapter(ResultExtension::class.java, emptySet(), "resultExtension")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "chatVip")

    /**
     * The boxed Integer type lets a JSON null come back as a null score instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "score")

    override fun fromJson(reader: JsonReader): UserInfo {
        var id: String? = null
        var mbti: String? = null
        var nine: String? = null
        var paid: String? = null
        var phone: String? = null
        var resultExtension: ResultExtension? = null
        var name: String? = null
        // Starts at false rather than null so that, when chat_vip is absent, the reflective
        // constructor still gets a Boolean for its primitive parameter; the bit left set makes it
        // use the declared default anyway.
        var chatVip: Boolean? = false
        var expire: String? = null
        var score: Int? = null
        var union: String? = null
        var homeShowPersonId: String? = null
        var homeShowPersonMBTI: String? = null
        // Each field read clears its bit; all thirteen cleared means no defaults are needed.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matching index from options, or -1 for a key not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown key and its whole value, nested content included, are
                    // consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a non-null String field throws JsonDataException
                    // naming both the property and the JSON key, instead of falling back to the
                    // empty-string default.
                    id =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    // Clears bit 0; a repeated id key overwrites the value and clears the same bit
                    // again, so the last occurrence wins.
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    mbti =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "mbti",
                            "mbti",
                            reader,
                        )
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    nine =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "nine",
                            "nine",
                            reader,
                        )
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    paid =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "paid",
                            "paid",
                            reader,
                        )
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    phone =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "phone",
                            "phone",
                            reader,
                        )
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    // A JSON null is accepted here and the bit is still cleared, giving the same
                    // null the default would.
                    resultExtension = nullableResultExtensionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    name =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    // The error names the property chatVip while the JSON key is chat_vip, so
                    // messages show both spellings.
                    chatVip =
                        booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "chatVip",
                            "chat_vip",
                            reader,
                        )
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    expire =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "expire",
                            "expire",
                            reader,
                        )
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    score = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    union =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "union",
                            "union",
                            reader,
                        )
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    homeShowPersonId =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "homeShowPersonId",
                            "homeShowPersonId",
                            reader,
                        )
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    homeShowPersonMBTI =
                        stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "homeShowPersonMBTI",
                            "homeShowPersonMBTI",
                            reader,
                        )
                    mask0 = mask0 and 0x1000.inv()
                }

                else -> Unit
            }
        }
        reader.endObject()
        // -8192 is -1 with the low thirteen bits cleared (0xFFFFE000), which happens only when
        // every key from options was read at least once; each String local then holds a non-null
        // value, so the casts below succeed.
        if (mask0 == -8192) {
            @Suppress("UNCHECKED_CAST")
            return UserInfo(
                id as String,
                mbti as String,
                nine as String,
                paid as String,
                phone as String,
                resultExtension,
                name as String,
                chatVip as Boolean,
                expire as String,
                score,
                union as String,
                homeShowPersonId as String,
                homeShowPersonMBTI as String,
            )
        } else {
            // At least one key was missing. Kotlin's synthetic defaults constructor takes the
            // thirteen parameters, then an Int bit mask and a DefaultConstructorMarker; each set
            // bit makes it ignore the passed value and use the declared default. For example, JSON
            // holding only id leaves mask0 at -2, so id is kept and the other twelve take their
            // declared defaults. The listed parameter types must match UserInfo's constructor
            // exactly or getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            return (
                constructorRef ?: UserInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ResultExtension::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { ctor ->
                    constructorRef = ctor
                }
            ).newInstance(
                id,
                mbti,
                nine,
                paid,
                phone,
                resultExtension,
                name,
                chatVip,
                expire,
                score,
                union,
                homeShowPersonId,
                homeShowPersonMBTI,
                mask0,
                null,
            )
        }
    }

    /**
     * A null value is refused with NullPointerException; a caller that needs null support wraps
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UserInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, even a null resultExtension or score; whether those null pairs
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("mbti")
        stringAdapter.toJson(writer, value.mbti)

        writer.name("nine")
        stringAdapter.toJson(writer, value.nine)

        writer.name("paid")
        stringAdapter.toJson(writer, value.paid)

        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)

        writer.name("result_extension")
        nullableResultExtensionAdapter.toJson(writer, value.resultExtension)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("chat_vip")
        booleanAdapter.toJson(writer, value.chatVip)

        writer.name("expire")
        stringAdapter.toJson(writer, value.expire)

        writer.name("score")
        nullableIntAdapter.toJson(writer, value.score)

        writer.name("union")
        stringAdapter.toJson(writer, value.union)

        writer.name("homeShowPersonId")
        stringAdapter.toJson(writer, value.homeShowPersonId)

        writer.name("homeShowPersonMBTI")
        stringAdapter.toJson(writer, value.homeShowPersonMBTI)

        writer.endObject()
    }

    override fun toString(): String {
        // Produces GeneratedJsonAdapter(UserInfo); 30 is only the builder's starting capacity.
        return buildString(30) {
            append("GeneratedJsonAdapter")
            append('(')
            append("UserInfo")
            append(')')
        }
    }
}
