/*
 * Reads and writes BaseApiData JSON with Moshi, using one shared adapter for both integer fields,
 * one adapter for T and an untyped adapter for page. fromJson tracks the keys it has seen in a
 * bitmask and calls the plain constructor only when all four appear. Otherwise it reflects the
 * default-argument constructor, so a missing count or limit becomes 0 and a missing data or page
 * becomes null.
 */
package com.valrovik.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class BaseApiDataJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<BaseApiData<T>>() {
  init {
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * Option indexes 0 to 3 match the when branches in fromJson and the bits 1, 2, 4 and 8 that
   * those branches clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "data", "limit", "page")

  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  private val dataAdapter: com.squareup.moshi.JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "data")

  /**
   * page has no fixed type, so its value comes back as whatever Moshi maps untyped JSON to.
   */
  private val nullableAnyAdapter: com.squareup.moshi.JsonAdapter<Any?> = moshi.adapter(Any::class.java,
      emptySet(), "page")

  @Volatile
  private var constructorRef: Constructor<BaseApiData<T>>? = null

  override fun fromJson(reader: JsonReader): BaseApiData<T> {
    var count: Int? = null
    var data: T? = null
    var limit: Int? = null
    var page: Any? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          limit = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          page = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with the four low bits cleared, meaning every key was present; JSON holding
    // only count and data instead leaves mask0 as 0xfffffffc.
    return if (mask0 == 0xfffffff0.toInt()) {
      BaseApiData<T>(
        count = count,
        data = data,
        limit = limit,
        page = page
      )
    } else {
      // The constructor is looked up once and cached in the volatile field; its parameter list
      // mirrors the four properties, followed by the mask int and the marker.
      val localConstructor: Constructor<BaseApiData<T>> = this.constructorRef ?:
          (BaseApiData::class.java.getDeclaredConstructor(Integer::class.java, Any::class.java,
          Integer::class.java, Any::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<BaseApiData<T>>).also { this.constructorRef = it }
      localConstructor.newInstance(
          count,
          data,
          limit,
          page,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BaseApiData<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("limit")
    nullableIntAdapter.toJson(writer, value_.limit)
    writer.name("page")
    nullableAnyAdapter.toJson(writer, value_.page)
    writer.endObject()
  }

  /**
   * The capacity of 33 equals the length of the resulting text.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BaseApiData").append(')') }
}
