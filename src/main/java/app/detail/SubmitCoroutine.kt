/*
 * Sends a PUT with a JSON body of key, id and name, then awaits the response.
 */
package app.detail

import com.drake.net.Put
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.SubmitCoroutine(id: Int, name: String) = Put<Any>("bmjiyshu") {
    json(
        "Key" to "YOUR_API_KEY",
        "id" to id,
        "name" to name,
    )
}.await()
