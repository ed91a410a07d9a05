/*
 * Sends a GET request to "persons" with the given name as a query parameter and suspends until the
 * response is parsed.
 */
package app.galsalix

import com.drake.net.Get
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.data.model.PersonResult
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.CheckPersonCoroutine(
    personName: String
): BaseApiData<PersonResult?> = Get<BaseApiData<PersonResult?>>("persons") {
    addQuery("name", personName)
}.await()
