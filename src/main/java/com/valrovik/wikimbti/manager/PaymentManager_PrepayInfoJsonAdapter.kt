/*
 * Converts PaymentManager.PrepayInfo to and from a JSON object with the keys nonceStr, paid,
 * prepay_id, sign and timesMap, using one String adapter for all five values. fromJson clears one
 * mask bit per key it reads. It calls the plain constructor only when all five keys were read;
 * otherwise it calls a defaults constructor looked up once by reflection and cached in
 * constructorRef. toJson writes all five keys back.
 */
package com.valrovik.wikimbti.manager

import com.valrovik.wikimbti.manager.PaymentManager.PrepayInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentManager_PrepayInfoJsonAdapter (
  moshi: Moshi
) : JsonAdapter<PrepayInfo>() {
  /**
   * The index of each key here (0 to 4) selects the matching when branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nonceStr", "paid", "prepay_id",
      "sign", "timesMap")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "nonceStr")

  @Volatile
  private var constructorRef: Constructor<PrepayInfo>? = null

  /**
   * The capacity of 47 equals the built length: 21 characters for GeneratedJsonAdapter( plus 25
   * for PaymentManager.PrepayInfo plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PaymentManager.PrepayInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): PrepayInfo {
    var nonceStr: String? = null
    var paid: String? = null
    var prepayId: String? = null
    var sign: String? = null
    var timesMap: String? = null
    // Bits 0 to 4 stand for nonceStr through timesMap; reading all five leaves 0xffffffe0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any known key throws instead of falling back to the default.
          nonceStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonceStr",
              "nonceStr", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          paid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paid", "paid",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          prepayId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prepayId",
              "prepay_id", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          sign = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sign", "sign",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          timesMap = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timesMap",
              "timesMap", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five properties were read; otherwise the defaults constructor fills in the missing ones
    if (mask0 == 0xffffffe0.toInt()) {
      return PrepayInfo(
          nonceStr = nonceStr!!,
          paid = paid!!,
          prepayId = prepayId!!,
          sign = sign!!,
          timesMap = timesMap!!
      )
    } else {
      // For example, if only prepay_id and sign arrived, mask0 is 0xfffffff3, and bits 0, 1 and 4
      // tell the constructor to use the empty-string defaults for nonceStr, paid and timesMap.
      val localConstructorRef = this.constructorRef
      return (localConstructorRef ?:
          PrepayInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }).newInstance(
          nonceStr,
          paid,
          prepayId,
          sign,
          timesMap,
          mask0,
          null
      )
    }
  }

  /**
   * The output always carries all five keys, including any properties that still hold empty-string
   * defaults.
   */
  override fun toJson(writer: JsonWriter, value_: PrepayInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nonceStr")
    stringAdapter.toJson(writer, value_.nonceStr)
    writer.name("paid")
    stringAdapter.toJson(writer, value_.paid)
    writer.name("prepay_id")
    stringAdapter.toJson(writer, value_.prepayId)
    writer.name("sign")
    stringAdapter.toJson(writer, value_.sign)
    writer.name("timesMap")
    stringAdapter.toJson(writer, value_.timesMap)
    writer.endObject()
  }
}
