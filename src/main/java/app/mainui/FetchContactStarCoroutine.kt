/*
 * Loads the contact star from the repository and publishes it to contactStarLiveData.
 */
package app.mainui

import com.drake.net.utils.scopeNetLife

fun MainViewModel.fetchContactStar() {
    scopeNetLife {
        val filterPersonResult = repository.fetchContactStar()
        contactStarLiveData.value = filterPersonResult.data
    }
}
