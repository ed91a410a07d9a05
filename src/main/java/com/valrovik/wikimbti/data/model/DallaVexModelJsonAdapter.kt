/*
 * Converts DallaVexModel to and from JSON with Moshi, sharing one int adapter and one string
 * adapter across all nine properties. fromJson clears a bit in mask0 for each known key it reads.
 * If all nine were seen it calls the primary constructor. Otherwise it hands the mask to Kotlin's
 * default-argument constructor, fetched by reflection on first need and cached in constructorRef,
 * so unseen keys get their declared defaults. A JSON null for any key throws, unknown keys are
 * skipped, and toJson writes all nine keys in declaration order.
 */
package com.valrovik.wikimbti.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DallaVexModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DallaVexModel>() {
  /**
   * Position in this list is the selectName result and must match the when branches and the bit
   * numbers in mask0: id is 0 and bit 0, Way is 8 and bit 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "password", "uid", "user_id",
      "name", "mbti", "remark", "tag", "Way")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "password")

  /**
   * The looked-up parameter list is the nine property types, one Int mask and the marker. It must
   * change whenever the data class's properties do.
   */
  @Volatile
  private var constructorRef: Constructor<DallaVexModel>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("DallaVexModel").append(')') }

  override fun fromJson(reader: JsonReader): DallaVexModel {
    var id: Int = 0
    var password: String? = null
    var uid: Int = 0
    var user_id: String? = null
    var name: String? = null
    var mbti: String? = null
    var remark: String? = null
    var tag: String? = null
    var Way: Int = 0
    // Nine keys use bits 0 to 8 of one Int, and seeing all of them leaves 0xfffffe00. Example:
    // input with only id and name clears bits 0 and 4, giving 0xffffffee.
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
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          uid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          user_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user_id", "user_id", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          mbti = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mbti", "mbti", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          Way = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Way", "Way", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DallaVexModel(
          id = id,
          password = password!!,
          uid = uid,
          user_id = user_id!!,
          name = name!!,
          mbti = mbti!!,
          remark = remark!!,
          tag = tag!!,
          Way = Way
      )
    }
    // Some fields are missing; the synthetic constructor fills them from the mask
    val localConstructor: Constructor<DallaVexModel> = this.constructorRef ?:
        DallaVexModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow constructor order, then the mask, then null for the marker. Values whose
    // bits are still set are ignored and replaced by defaults, so the null String vars for unread
    // keys never reach the object.
    return localConstructor.newInstance(
        id,
        password,
        uid,
        user_id,
        name,
        mbti,
        remark,
        tag,
        Way,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DallaVexModel?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    // Every property is written, defaults included, so output read back by fromJson takes the
    // direct-constructor path.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("uid")
    intAdapter.toJson(writer, value_.uid)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.user_id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("mbti")
    stringAdapter.toJson(writer, value_.mbti)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("tag")
    stringAdapter.toJson(writer, value_.tag)
    writer.name("Way")
    intAdapter.toJson(writer, value_.Way)
    writer.endObject()
  }
}
