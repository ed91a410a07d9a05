package app.lannovo

import com.valrovik.network.BaseApiData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class VoteRepositoryCoroutine(
    private val personId: Int,
    private val mbtiType: DimensionGroup,
    private val nineType: String,
) {
    suspend fun run(scope: CoroutineScope): BaseApiData<Any> = ResponseDeferred(
        scope.async(Dispatchers.IO + requestContext()) {
            PostCoroutine(
                "vote",
                null,
                {
                    params(
                        "person_id" to personId,
                        "mbti_type" to mbtiType.name,
                        "nine_type" to nineType,
                    )
                },
            ).run(this)
        },
    ).await()
}
