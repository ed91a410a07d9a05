/*
 * Gathers suspend calls for several server reads in one class. The explore list is fetched here
 * with a GET, while the other methods hand off to helper coroutines or to the two abstract POST
 * tasks.
 */
package app.mainui

import com.drake.net.Get
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.data.model.Discover
import com.valrovik.wikimbti.data.model.Emo
import kotlinx.coroutines.coroutineScope

class MainRepository {
    suspend fun fetchDiscoverList(): BaseApiData<List<Discover>> {
        // await suspends until the explore response is parsed into a list of Discover.
        val result = coroutineScope { Get<BaseApiData<List<Discover>>>("explore").await() }
        return result
    }

    suspend fun fetchEmoItem() = coroutineScope { FetchEmoItemCoroutine2() }

    suspend fun fetchFilterPerson() = coroutineScope { FetchFilterPersonCoroutine2() }

    /**
     * The value returned is whatever fetchContactStar on the new helper yields, not the helper
     * itself.
     */
    suspend fun fetchContactStar() = coroutineScope { with(FetchContactStarCoroutine2()) { fetchContactStar() } }

    suspend fun fetchEmoItemResult(mbti: String, emo: String, octupleList: String) =
        coroutineScope { FetchEmoItemResultCoroutine2(mbti, emo, octupleList) }

    /**
     * Each task already wraps its request in its own coroutineScope.
     */
    suspend fun fetchEmoChatInput(emo: Emo) = EmoAbstractPostTask(emo).fetch()

    suspend fun fetchEmoChatInputFriend(mbti: String) = FriendAbstractFetchTask(mbti).fetch()
}
