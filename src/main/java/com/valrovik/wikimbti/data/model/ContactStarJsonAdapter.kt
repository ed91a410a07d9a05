/*
 * Converts ContactStar to and from JSON with Moshi. fromJson reads keys in any order, skips
 * unknown ones, and records the keys it has seen in a bit mask. With all three seen it calls the
 * primary constructor. Otherwise Kotlin's default-argument constructor, found once by reflection
 * and cached, fills the absent ones with their declared defaults. An explicit JSON null throws
 * rather than falling back to a default, and toJson always writes all three keys.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactStarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactStar>() {
  /**
   * Index order here fixes what selectName returns: 0 for homeShowPersonId, 1 for
   * homeShowPersonMBTI and 2 for homeShowPersonName. Names match case-sensitively.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("homeShowPersonId",
      "homeShowPersonMBTI", "homeShowPersonName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "homeShowPersonId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "homeShowPersonMBTI")

  /**
   * Stays null until a call has a missing key. Concurrent first calls may each look it up, and the
   * volatile write publishes whichever result lands.
   */
  @Volatile
  private var constructorRef: Constructor<ContactStar>? = null

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("ContactStar").append(')') }

  override fun fromJson(reader: JsonReader): ContactStar {
    var homeShowPersonId: Int = 0
    var homeShowPersonMBTI: String? = null
    var homeShowPersonName: String? = null
    // Starts with all bits set, and each key read clears its bit (bit 0 id, bits 1 and 2 the
    // strings). A repeated key clears an already-clear bit, so only its last value is kept.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          homeShowPersonId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeShowPersonId",
              "homeShowPersonId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          homeShowPersonMBTI = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("homeShowPersonMBTI", "homeShowPersonMBTI", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          homeShowPersonName = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("homeShowPersonName", "homeShowPersonName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContactStar(
          homeShowPersonId = homeShowPersonId,
          homeShowPersonMBTI = homeShowPersonMBTI!!,
          homeShowPersonName = homeShowPersonName!!
      )
    }
    // Some fields are missing; the synthetic constructor fills them from the mask
    val localConstructor: Constructor<ContactStar> = this.constructorRef ?:
        ContactStar::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON holding only homeShowPersonId leaves mask0 at 0xfffffffe. Bits 1 and 2 stay
    // set, so both strings become empty, and the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        homeShowPersonId,
        homeShowPersonMBTI,
        homeShowPersonName,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContactStar?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    writer.beginObject()
    writer.name("homeShowPersonId")
    intAdapter.toJson(writer, value_.homeShowPersonId)
    writer.name("homeShowPersonMBTI")
    stringAdapter.toJson(writer, value_.homeShowPersonMBTI)
    writer.name("homeShowPersonName")
    stringAdapter.toJson(writer, value_.homeShowPersonName)
    writer.endObject()
  }
}
