/*
 * Checks whether a person with this name exists and publishes the name paired with that answer to
 * the view model's character value.
 */
package app.galsalix

import com.valrovik.wikimbti.mvvm.self_create.GalsaLixViewModel
import kotlinx.coroutines.coroutineScope

class CheckNameCoroutine(
    private val viewModel: GalsaLixViewModel,
    private val name: String,
) {
    suspend fun run() {
        val response = coroutineScope { CheckPersonCoroutine(name) }
        // True only when data and its name are both non-null and the name is non-empty.
        val exists = response.data?.name?.isNotEmpty() == true
        viewModel.character.value = name to exists
    }
}
