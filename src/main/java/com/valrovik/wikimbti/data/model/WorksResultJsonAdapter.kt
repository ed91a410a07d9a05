/*
 * Converts WorksResult objects to and from JSON objects with the keys id, en_name, name, type_id,
 * type_name and isNewItem. fromJson uses a bit mask to record which keys it has seen. If all six
 * were present it builds the object directly. If some were absent it builds it through a
 * constructor looked up by reflection and cached in constructorRef. toJson writes every property
 * back under the same keys.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WorksResultJsonAdapter (
  moshi: Moshi
) : JsonAdapter<WorksResult>() {
  /**
   * The index of each key here (0 to 5) is what selectName returns and what picks a branch in
   * fromJson, so the order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "en_name", "name", "type_id",
      "type_name", "isNewItem")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "enName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isNewItem")

  /**
   * Volatile makes a constructor cached by one thread visible to other threads; if two threads
   * race, both find the same constructor and the lookup is simply repeated.
   */
  @Volatile
  private var constructorRef: Constructor<WorksResult>? = null

  /**
   * The capacity of 33 equals the built length: 21 characters for GeneratedJsonAdapter( plus 11
   * for WorksResult plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WorksResult").append(')')
    }

  override fun fromJson(reader: JsonReader): WorksResult {
    var id: Int? = 0
    var enName: String? = null
    var name: String? = null
    var typeId: String? = null
    var typeName: String? = null
    var isNewItem: Boolean? = false
    // All bits start set, and each key clears its own bit, from bit 0 for id to bit 5 for
    // isNewItem, so any low bit still set marks a property that never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a known key is rejected with the error from Util.unexpectedNull, which
          // names both the property and the JSON key.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          enName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enName",
              "en_name", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId",
              "type_id", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName",
              "type_name", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          isNewItem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNewItem",
              "isNewItem", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Keys that are not in options are skipped together with their values, so extra fields
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six properties were read; otherwise the defaults constructor fills in the missing ones
    if (mask0 == 0xffffffc0.toInt()) {
      return WorksResult(
          id = id!!,
          enName = enName!!,
          name = name!!,
          typeId = typeId!!,
          typeName = typeName!!,
          isNewItem = isNewItem!!
      )
    } else {
      // For example, if only id and name arrived, mask0 is 0xfffffffa, and the set bits 1, 3, 4
      // and 5 mark the parameters that take defaults; the placeholder values passed for those
      // parameters are then ignored.
      val localConstructorRef = this.constructorRef
      // The signature is the six property types plus an Int mask and the marker type, which is the
      // shape Kotlin gives a constructor with default values; the trailing null fills the marker.
      return (localConstructorRef ?:
          WorksResult::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }).newInstance(
          id,
          enName,
          name,
          typeId,
          typeName,
          isNewItem,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all six properties in a fixed order under the keys fromJson reads, so reading the
   * output back clears every mask bit.
   */
  override fun toJson(writer: JsonWriter, value_: WorksResult?) {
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
    writer.name("type_id")
    stringAdapter.toJson(writer, value_.typeId)
    writer.name("type_name")
    stringAdapter.toJson(writer, value_.typeName)
    writer.name("isNewItem")
    booleanAdapter.toJson(writer, value_.isNewItem)
    writer.endObject()
  }
}
