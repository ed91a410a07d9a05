package app.mainui

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.manager.net.UpdateUserInfoCoroutine
import appdata.currentUser
import com.drake.net.utils.scopeNetLife
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.valrovik.wikimbti.WikiMbtiApplication
import com.valrovik.wikimbti.data.model.ContactStar
import com.valrovik.wikimbti.data.model.Discover
import com.valrovik.wikimbti.data.model.Emo
import com.valrovik.wikimbti.data.model.HomeCategory
import com.valrovik.wikimbti.data.model.Profile

/** The app/mainui extension files call the main view model by this name. */
typealias MainViewModel = CategoryLibraryViewModel

/**
 * The main screen's state, shared by MainActivity and its tab pages: what the home cards show, the
 * library's classifications and the pager's state.
 */
class CategoryLibraryViewModel : ViewModel() {
    val repository = MainRepository()

    val discoverLiveData = MutableLiveData<List<Discover>>()
    /**
     * Declared read-only here; the value behind it is a MutableLiveData.
     */
    val approveLiveData: LiveData<Map<String, Any>?> = MutableLiveData()
    /**
     * Its first element is what currentEmo treats as the latest mood, so null or an empty list
     * means there is no current mood.
     */
    val emoItemLiveData = MutableLiveData<List<Emo>?>()
    val emoAbstractLiveData = MutableLiveData<String>()
    val emoItemResultLiveData = MutableLiveData<Map<String, Double>>()
    val contactStarLiveData = MutableLiveData<ContactStar?>()
    val friendAbstractLiveData = MutableLiveData<String>()
    val filterPersonLiveData = MutableLiveData<List<Profile>>()

    /** The type of the starred contact that the friends card shows. */
    var homeShowPersonMbti = ""

    /** The character classifications of the library tab, shipped as the asset home_category.json. */
    val data = MutableLiveData<List<HomeCategory>>(
        WikiMbtiApplication.appContext.assets.open("home_category.json").bufferedReader().use { json ->
            Moshi.Builder().build().adapter<List<HomeCategory>>(Types.newParameterizedType(List::class.java, HomeCategory::class.java)).fromJson(json.readText())
        }
    )

    /** When back was last pressed, for the double-back exit. */
    @JvmField
    var lastBackPressTime = 0L

    /** The page shown in the main pager. */
    @JvmField
    var currentPage = 0

    /** The latest mood of the user. */
    fun currentEmo(): Emo? = emoItemLiveData.value?.firstOrNull()

    /** Reloads what the home cards show for a user with a type, as on returning to the home tab. */
    fun loadCurrent(activity: Activity?) {
        // Nothing reloads for a null activity or for a user with no type. This includes when no
        // user is signed in, since currentUser is then an empty UserInfo.
        if (activity == null || currentUser.mbti.isEmpty()) return
        fetchEmoItem()
        fetchFilterPerson()
        fetchContactStar()
    }

    /**
     * Passes null to UpdateUserInfoCoroutine. The request lives in this view model's scope and
     * ends when it is cleared.
     */
    fun getUserInfoFromNet() = scopeNetLife { UpdateUserInfoCoroutine(null).update(this) }

    companion object {
        /**
         * Builds the view model with no arguments. Obtaining it through this factory lets the
         * instance outlive configuration changes.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory { initializer { CategoryLibraryViewModel() } }
    }
}
