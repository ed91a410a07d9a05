/*
 * Loads approval settings, records the moderation_mode flag globally, then hands the whole
 * settings map to the view model.
 */
package app.mainui

import androidx.lifecycle.MutableLiveData
import com.valrovik.network.BaseApiData
import kotlinx.coroutines.coroutineScope

suspend fun FetchApproveCoroutine2(viewModel: MainViewModel) {

    val newData = coroutineScope {
        with(FetchApproveCoroutine()) { fetchApprove() }
    }

    newData as BaseApiData<Map<String, Any>>
    // Missing data or key defaults to false.
    ModerationSettings.moderationMode = (newData.data?.get("moderation_mode") as Boolean?) ?: false
    (viewModel.approveLiveData as MutableLiveData<Map<String, Any>?>).value = newData.data
}
