/*
 * Keeps a search history of profiles, most recent first, as JSON under the local_search_history
 * MMKV key. addSearchHistory reads the current list, moves the profile to the front and writes the
 * whole list back.
 */
package app.manager.net

import app.common.ApiClientHolder
import com.valrovik.wikimbti.data.model.Profile
import com.tencent.mmkv.MMKV
import java.lang.reflect.ParameterizedType

object ProfileStats {
    fun addSearchHistory(profile: Profile?) {
        var json = ""
        if (null === profile) return
        val list = searchHistory.toMutableList()
        // Entries are deduplicated by id, so searching again moves a profile forward: [B, A] plus
        // A gives [A, B].
        list.removeIf { it.id == profile.id }
        list.add(0, profile)
        try {
            val genericSuperclass = ProfileListTypeToken::class.java.genericSuperclass as ParameterizedType
            val type = genericSuperclass.actualTypeArguments.first()
            json = ApiClientHolder.client.adapter<List<Profile>>(type).indent("").toJson(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If serialization threw, json is still empty here, and that empty string replaces the
        // stored history.
        MMKV.defaultMMKV().encode("local_search_history", json)
    }

    val searchHistory: ArrayList<Profile>
        get() {
            val json = MMKV.defaultMMKV().decodeString("local_search_history", "") ?: ""
            val list = try {
                val genericSuperclass = ProfileListType::class.java.genericSuperclass as ParameterizedType
                val type = genericSuperclass.actualTypeArguments.first()
                ApiClientHolder.client.adapter<List<Profile>>(type).fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Empty or unreadable stored JSON falls back to a new empty list.
            return (list?.toMutableList() as ArrayList<Profile>?) ?: ArrayList()
        }

    internal class ProfileListTypeToken : ApiClientHolder.TypeRef<List<Profile>>()
}
