/*
 * Maps Vote to and from a JSON object with the keys personality_type, the_count and uid. fromJson
 * records in a bitmask which keys it read. If all three were present, it calls the plain
 * constructor. Otherwise it calls a default-argument constructor found by reflection and cached in
 * constructorRef, so missing keys take the class defaults. An explicit JSON null for any key is an
 * error rather than a default.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Vote>() {
  /**
   * Each name's position is the index that selectName returns, which the branches 0, 1 and 2 in
   * fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("personality_type",
      "the_count", "uid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "personalityType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "theCount")

  @Volatile
  private var constructorRef: Constructor<Vote>? = null

  /**
   * 26 is the exact length of GeneratedJsonAdapter(Vote).
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Vote").append(')')
    }

  override fun fromJson(reader: JsonReader): Vote {
    var personalityType: String? = null
    // Starts at 0 rather than null because reflection must unbox this argument into an int
    // parameter even when the default is used.
    var theCount: Int? = 0
    var uid: String? = null
    // Bits still set in mask0 mark properties left to their default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          personalityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("personalityType", "personality_type", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          theCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theCount", "the_count", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 1, 2 and 4 cleared, which means every key was read.
    if (mask0 == -8) {
      return Vote(
        personalityType = personalityType!!,
        theCount = theCount!!,
        uid = uid!!
      )
    } else {
      val localConstructor: Constructor<Vote> = this.constructorRef ?:
          Vote::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Bits still set make the constructor use defaults. For example, JSON holding only uid
      // leaves mask0 at -5, so personalityType becomes empty and theCount becomes 0, and the null
      // passed for personalityType is ignored.
      return localConstructor.newInstance(
          personalityType,
          theCount,
          uid,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Vote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("personality_type")
    stringAdapter.toJson(writer, value_.personalityType)
    writer.name("the_count")
    intAdapter.toJson(writer, value_.theCount)
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
