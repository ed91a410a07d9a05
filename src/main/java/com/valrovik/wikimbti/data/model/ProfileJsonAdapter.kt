/*
 * Converts Profile objects to and from JSON with Moshi, mapping snake_case keys and the
 * capitalised "Status" key onto Profile's properties. fromJson reads each known key through one
 * shared String adapter or one shared Int adapter and clears that key's bit in a mask. If every
 * key arrived, it calls Profile's constructor directly. Otherwise it uses a defaults constructor
 * found by reflection and cached in a volatile field, so Profile's own default values fill the
 * missing properties. toJson writes all seventeen keys in a fixed order.
 */
package com.valrovik.wikimbti.data.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Profile>() {
  /**
   * selectName returns a position in this list, so the order here must match the when branches 0
   * to 16 in fromJson. Reordering one side alone would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "cat_id",
      "comment_count", "mbti_profile", "personality_type", "profile_id", "profile_image_url",
      "sub_cat_id", "subcategory", "vote_count", "topic_name", "works", "img", "mbti_type",
      "enneagram_type", "Status")

  /**
   * Shared by all fourteen String properties. A JSON null comes back as null, and fromJson turns
   * that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by the three Int properties: comment_count, vote_count and Status.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "commentCount")

  /**
   * Filled on the first read that lacks a key. It is volatile so other threads see the stored
   * value. If two threads race, both do the lookup and store the same constructor, which does no
   * harm.
   */
  @Volatile
  private var constructorRef: Constructor<Profile>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Profile)"

  override fun fromJson(reader: JsonReader): Profile {
    reader.beginObject()
    // Starts with all 32 bits set. Each key read clears its own bit, from bit 0 for id up to bit
    // 16 for Status. For example, an object with only id and name leaves -1 and not 0x3, which is
    // 0xFFFFFFFC.
    var mask0 = -1
    var id: String? = null
    var name: String? = null
    var catId: String? = null
    // These zeros only fill the argument slot. When the key is missing, its bit stays set and the
    // defaults constructor uses Profile's own default in its place.
    var commentCount: Int? = 0
    var mbtiProfile: String? = null
    var personalityType: String? = null
    var profileId: String? = null
    var profileImageUrl: String? = null
    var subCatId: String? = null
    var subcategory: String? = null
    var voteCount: Int? = 0
    var topicName: String? = null
    var works: String? = null
    var img: String? = null
    var mbtiType: String? = null
    var enneagramType: String? = null
    var status: Int? = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for any known key throws, and the error names both the property and the
          // JSON key. A key that appears twice keeps its last value.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          catId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("catId", "cat_id",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          commentCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commentCount",
              "comment_count", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          mbtiProfile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mbtiProfile",
              "mbti_profile", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          personalityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "personalityType", "personality_type", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          profileId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId",
              "profile_id", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          profileImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "profileImageUrl", "profile_image_url", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          subCatId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subCatId",
              "sub_cat_id", reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          subcategory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subcategory",
              "subcategory", reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          voteCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteCount",
              "vote_count", reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          topicName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicName",
              "topic_name", reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          works = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("works", "works",
              reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          img = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("img", "img", reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          mbtiType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mbtiType",
              "mbti_type", reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          enneagramType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "enneagramType", "enneagram_type", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "Status",
              reader)
          mask0 = mask0 and 0x10000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for whoever called
    // it.
    reader.endObject()
    // 0xfffe0000 is the mask with bits 0 through 16 all cleared, meaning all seventeen keys were
    // read; the upper fifteen bits are never touched. If only Status is missing, the mask is
    // 0xffff0000, so the reflective branch runs.
    if (mask0 == 0xfffe0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Profile(id as String, name as String, catId as String, commentCount!!,
          mbtiProfile as String, personalityType as String, profileId as String,
          profileImageUrl as String, subCatId as String, subcategory as String, voteCount!!,
          topicName as String, works as String, img as String, mbtiType as String,
          enneagramType as String, status!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Profile> = this.constructorRef ?:
          Profile::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caches the constructor so later partial reads skip the reflective lookup. The
            // parameter types above must follow Profile's property order, then an int mask, then
            // the marker type.
            this.constructorRef = it }
      // Passing mask0 tells the constructor which parameters to replace with Profile's defaults:
      // each set bit means use the default. The trailing null fills the marker slot.
      return localConstructor.newInstance(id, name, catId, commentCount, mbtiProfile,
          personalityType, profileId, profileImageUrl, subCatId, subcategory, voteCount, topicName,
          works, img, mbtiType, enneagramType, status, mask0, null)
    }
  }

  /**
   * Null input is rejected here; a caller that needs to write nulls must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Profile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the same seventeen names that fromJson reads. A value written here therefore reads
    // back with every mask bit cleared and takes the direct constructor path.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("cat_id")
    stringAdapter.toJson(writer, value_.catId)
    writer.name("comment_count")
    intAdapter.toJson(writer, value_.commentCount)
    writer.name("mbti_profile")
    stringAdapter.toJson(writer, value_.mbtiProfile)
    writer.name("personality_type")
    stringAdapter.toJson(writer, value_.personalityType)
    writer.name("profile_id")
    stringAdapter.toJson(writer, value_.profileId)
    writer.name("profile_image_url")
    stringAdapter.toJson(writer, value_.profileImageUrl)
    writer.name("sub_cat_id")
    stringAdapter.toJson(writer, value_.subCatId)
    writer.name("subcategory")
    stringAdapter.toJson(writer, value_.subcategory)
    writer.name("vote_count")
    intAdapter.toJson(writer, value_.voteCount)
    writer.name("topic_name")
    stringAdapter.toJson(writer, value_.topicName)
    writer.name("works")
    stringAdapter.toJson(writer, value_.works)
    writer.name("img")
    stringAdapter.toJson(writer, value_.img)
    writer.name("mbti_type")
    stringAdapter.toJson(writer, value_.mbtiType)
    writer.name("enneagram_type")
    stringAdapter.toJson(writer, value_.enneagramType)
    writer.name("Status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
