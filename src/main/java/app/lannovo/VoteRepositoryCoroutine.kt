/*
 * Posts a vote as a JSON body of person id, MBTI type name and nine type to the "vote" endpoint,
 * and suspends until the BaseApiData result is decoded.
 */
package app.lannovo

import com.valrovik.network.BaseApiData
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import personality.DimensionGroup

class VoteRepositoryCoroutine(
    private val personId: Int,
    private val mbtiType: DimensionGroup,
    private val nineType: String,
) {
    suspend fun run(scope: CoroutineScope): BaseApiData<Any> = scope.Post<BaseApiData<Any>>("vote") {
        json(
            "person_id" to personId,
            "mbti_type" to mbtiType.name,
            "nine_type" to nineType,
        )
    }.await()
}
