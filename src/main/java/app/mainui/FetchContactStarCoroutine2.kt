/*
 * Suspends on a GET to "contact/star" and returns the awaited response parsed as BaseApiData
 * holding a ContactStar.
 */
package app.mainui

import com.drake.net.Get
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.data.model.ContactStar
import kotlinx.coroutines.CoroutineScope

class FetchContactStarCoroutine2 {
    suspend fun CoroutineScope.fetchContactStar(): BaseApiData<ContactStar> = Get<BaseApiData<ContactStar>>("contact/star").await()
}
