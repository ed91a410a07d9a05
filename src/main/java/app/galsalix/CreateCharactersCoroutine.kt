/*
 * Sends the entered character fields to the repository's createCharacters call and then marks
 * creation as done.
 */
package app.galsalix

import com.valrovik.wikimbti.mvvm.self_create.GalsaLixViewModel

class CreateCharactersCoroutine(
    private val viewModel: GalsaLixViewModel,
    private val name: String,
    private val mbtiType: String,
    private val nineType: String,
    private val imageUrl: String,
    private val tags: String,
    private val description: String,
    private val sourceId: Int?,
) {
    suspend fun run() {
        viewModel.repository.createCharacters(
            name,
            mbtiType,
            nineType,
            imageUrl,
            tags,
            description,
            sourceId,
        )
        // Reached only if createCharacters returns without throwing. An exception skips this flag
        // and goes to the caller.
        viewModel.createResult.value = true
    }
}
