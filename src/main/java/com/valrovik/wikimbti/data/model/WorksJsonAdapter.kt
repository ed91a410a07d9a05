/*
 * Maps Works to and from a JSON object with the keys id, en_name, name, user_count and users,
 * reading users as a list of Profile through a nested adapter. fromJson clears one mask bit for
 * each of the four defaulted keys it meets. Because users has no default, it must appear in every
 * case. With all four defaulted keys present it calls the plain constructor; otherwise it calls
 * the default-argument constructor, which is looked up once and kept in constructorRef.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WorksJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Works>() {
  /**
   * Each name's position is the index that selectName returns, matched by the branches 0 to 4
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "en_name", "name",
      "user_count", "users")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "enName")

  /**
   * Uses the parameterized type List<Profile>, so each element goes through the adapter Moshi
   * supplies for Profile.
   */
  private val listOfProfileAdapter: JsonAdapter<List<Profile>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Profile::class.java), emptySet(),
      "users")

  @Volatile
  private var constructorRef: Constructor<Works>? = null

  /**
   * 27 is the exact length of GeneratedJsonAdapter(Works).
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Works").append(')')
    }

  override fun fromJson(reader: JsonReader): Works {
    // id and userCount start at 0 so the reflective call below can unbox them into int parameters
    // when their keys are absent.
    var id: Int? = 0
    var enName: String? = null
    var name: String? = null
    var userCount: Int? = 0
    var users: List<Profile>? = null
    // Bits still set in mask0 mark properties left to their default values.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          enName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enName", "en_name",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          userCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCount",
              "user_count", reader)
          mask0 = mask0 and 8.inv()
        }
        // No mask bit is cleared here because users has no default to choose between.
        4 -> {
          users = listOfProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users",
              "users", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the low four bits cleared, meaning id, en_name, name and user_count were all
    // read.
    if (mask0 == -16) {
      return Works(
        id = id!!,
        enName = enName!!,
        name = name!!,
        userCount = userCount!!,
        users = users ?: throw Util.missingProperty("users", "users", reader)
      )
    } else {
      val localConstructor: Constructor<Works> = this.constructorRef ?:
          Works::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // For example, JSON without name leaves mask0 at -12, so bit 4 stays set and name becomes
      // the empty string. A missing users still throws before this call.
      return localConstructor.newInstance(
          id,
          enName,
          name,
          userCount,
          users ?: throw Util.missingProperty("users", "users", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key, including keys still holding their defaults, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: Works?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("en_name")
    stringAdapter.toJson(writer, value_.enName)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("user_count")
    intAdapter.toJson(writer, value_.userCount)
    writer.name("users")
    listOfProfileAdapter.toJson(writer, value_.users)
    writer.endObject()
  }
}
