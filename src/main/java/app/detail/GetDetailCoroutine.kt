/*
 * Fetches the repository's detail for id and publishes its data to detailData.
 */
package app.detail

internal suspend fun GetDetailCoroutine(viewModel: DetailViewModel, id: String) {
    val repository = viewModel.repository
    // A non-numeric id, such as "abc", returns before any request and leaves detailData unchanged.
    val intValue = id.toIntOrNull() ?: return
    val result = repository.detail(intValue, 1)
    val data = result.data

    viewModel.detailData.value = data
}
