package com.valrovik.wikimbti.mvvm.self_create

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.galsalix.CreateCharactersCoroutine
import app.galsalix.GalsaLixRepository
import app.galsalix.SearchWorksCoroutine
import app.galsalix.UploadImageCoroutine
import com.drake.net.utils.scopeNetLife
import com.valrovik.wikimbti.data.model.WorksResult
import java.io.File

/**
 * Creating a character: the name check, the works search, the uploaded avatar and the result.
 */
class GalsaLixViewModel : ViewModel() {
    /**
     * Each ViewModel makes its own repository, and the factory offers no way to pass one in.
     */
    val repository = GalsaLixRepository()

    /** The name last checked, and whether a character of that name exists already. */
    val character = MutableLiveData<Pair<String, Boolean>>()

    /**
     * nameCheck and character are the same LiveData, so an observer of either sees every value
     * posted to both.
     */
    @JvmField
    val nameCheck = character

    /** The works search's keyword and the works found for it. */
    val works = MutableLiveData<Pair<String, List<WorksResult>?>>()

    /** The URL of the uploaded avatar. */
    val avatar = MutableLiveData<String?>()

    /** The avatar's upload and the name's check, as the click handler reads them. */
    @JvmField
    val uploadedImage = avatar

    val createResult = MutableLiveData<Boolean>()

    /** Searches the works of the typed name. */
    fun submitName(keyword: String) = scopeNetLife { SearchWorksCoroutine(this@GalsaLixViewModel, keyword).run() }

    /**
     * The upload's scope is tied to this ViewModel, so it is cancelled when the ViewModel is
     * cleared.
     */
    fun uploadImage(file: File) = scopeNetLife { UploadImageCoroutine(file, this@GalsaLixViewModel).run() }

    fun createCharacters(
        name: String, mbtiType: String, nineType: String, imageUrl: String, tags: String, description: String, sourceId: Int?,
    ) = scopeNetLife {
        // sourceId may be null and is passed on as it is.
        CreateCharactersCoroutine(this@GalsaLixViewModel, name, mbtiType, nineType, imageUrl, tags, description, sourceId).run()
    }

    companion object {
        /**
         * The factory takes no arguments. Every instance it builds starts with empty LiveData.
         */
        val factory: ViewModelProvider.Factory = viewModelFactory { initializer { GalsaLixViewModel() } }
    }
}
