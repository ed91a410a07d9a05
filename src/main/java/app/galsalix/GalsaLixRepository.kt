/*
 * Sends requests to a remote API to create a character, upload an image and search works. Each
 * method is a suspending call that builds one request and waits for its response. Character fields
 * are posted as JSON, the image goes as one multipart file part, and works are searched by name.
 * No state is shared between calls.
 */
package app.galsalix

import android.webkit.MimeTypeMap
import com.drake.net.Get
import com.drake.net.Post
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.data.model.WorksResult
import java.io.File
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class GalsaLixRepository {

    suspend fun createCharacters(
        name: String,
        mbti: String,
        nine: String,
        image: String,
        introduction: String,
        workName: String,
        workId: Int?,
    ): Any {
        val params = mutableListOf<Pair<String, Any?>>(
            "mbti" to mbti,
            "image" to image,
            "name" to name,
            "nine" to nine,
            "introduction" to introduction,
            "work_name" to workName,
        )
        // work_id is left out entirely when no work id is given, rather than sent as null.
        if (workId != null) {
            params.add("work_id" to workId)
        }

        return coroutineScope {
            Post<Any>("characters") {
                params.toTypedArray().let { json(*it) }
            }.await()
        }
    }

    suspend fun uploadImage(file: File): BaseApiData<String> {
        // The MIME type is looked up from the file extension. For example, "a.png" gives
        // image/png, and an unknown extension leaves the part's media type null.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                file.name,
                file.asRequestBody(
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                        MimeTypeMap.getFileExtensionFromUrl(file.absolutePath)
                    )?.toMediaTypeOrNull()
                )
            )
            .build()

        return coroutineScope {
            Post<BaseApiData<String>>("image") {
                // The builder only assembles the file part. Its parts are copied into this
                // request's own multipart body.
                requestBody.parts.forEach {
                    partBody.addPart(it)
                }
            }.await()
        }
    }

    suspend fun searchWorks(name: String): BaseApiData<List<WorksResult>> {
        return coroutineScope {
            Get<BaseApiData<List<WorksResult>>>("works") {
                httpUrl.addQueryParameter("name", name)
                // The search always asks for the first page, with at most five results.
                param("page", 1)
                param("limit", 5)
            }.await()
        }
    }
}
