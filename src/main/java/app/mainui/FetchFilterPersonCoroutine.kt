/*
 * Publishes the fetched filter person list, or an empty list when data is null.
 */
package app.mainui

import com.drake.net.utils.scopeNetLife

fun MainViewModel.fetchFilterPerson() {
    scopeNetLife {
        val filterPersonResult = repository.fetchFilterPerson()
        filterPersonLiveData.value = filterPersonResult.data ?: emptyList()
    }
}
