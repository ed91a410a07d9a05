/*
 * Reads and writes BaseApiData2 JSON with Moshi, handing each field to a nested adapter that is
 * looked up once at construction. fromJson records which keys appeared in a bitmask. When all
 * three keys appear it calls the normal constructor. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, so absent fields take their declared defaults rather than null.
 */
package com.valrovik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseApiData2JsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<BaseApiData2<T>>() {
  init {
    // The single type argument supplies T for dataAdapter, so it has to exist before types[0] is
    // read below.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("code", "data", "msg")

  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "code")

  private val dataAdapter: com.squareup.moshi.JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "data")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "msg")

  @Volatile
  private var constructorRef: Constructor<BaseApiData2<T>>? = null

  override fun fromJson(reader: JsonReader): BaseApiData2<T> {
    var code: Int? = null
    var data: T? = null
    var msg: String? = null
    // All bits start set, and each key found clears its own bit, so any bit still set marks a
    // parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          msg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON holding only data leaves mask0 as ~2 (0xfffffffd), so code becomes 0 and msg
    // an empty string.
    return if (mask0 == 0xfffffff8.toInt()) {
      BaseApiData2<T>(
        code = code,
        data = data,
        msg = msg
      )
    } else {
      // The reflected constructor is looked up once and kept in the volatile field; concurrent
      // callers may both perform the lookup, which yields the same constructor.
      val localConstructor: Constructor<BaseApiData2<T>> = this.constructorRef ?:
          (BaseApiData2::class.java.getDeclaredConstructor(Integer::class.java, Any::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          as Constructor<BaseApiData2<T>>).also {
          this.constructorRef = it }
      // The mask tells the constructor which arguments to ignore in favour of defaults, and null
      // fills its trailing marker parameter.
      localConstructor.newInstance(
          code,
          data,
          msg,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BaseApiData2<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.msg)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BaseApiData2").append(')') }
}
