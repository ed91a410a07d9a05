/*
 * Queries the explore endpoint filtered by tag and returns the first entry's URL, or null when the
 * list is empty.
 */
package app.common

import com.drake.net.Get
import com.valrovik.wikimbti.data.model.Discover
import kotlinx.coroutines.coroutineScope

suspend fun getDiscoverUrl(tagId: String): String? = coroutineScope {
    val discovers = Get<List<Discover>>("explore") {
        httpUrl.addQueryParameter("tag", tagId)
    }.await()
    val discover = discovers.firstOrNull()
    discover?.url
}
