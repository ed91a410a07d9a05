package app.mainui

import com.drake.net.Get
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.data.model.Discover
import kotlinx.coroutines.coroutineScope

class MainRepository {
    suspend fun fetchDiscoverList(): BaseApiData<List<Discover>> {
        // Runs as a child scope, so cancelling the caller also cancels the request.
        val result = coroutineScope { Get<BaseApiData<List<Discover>>>("explore").await() }
        return result
    }
}
