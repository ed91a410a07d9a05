package app.galsalix

import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity
import kotlinx.coroutines.CoroutineScope

/** The typed name's check as the coroutine block that NameTextWatcher launches. */
class TriggerSearchNameTask(
    private val activity: GalsaLixActivity,
    private val searchName: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The check runs in the launching coroutine; the scope argument is not passed on.
     */
    override suspend fun invoke(scope: CoroutineScope) = TriggerSearchName(activity, searchName)
}
