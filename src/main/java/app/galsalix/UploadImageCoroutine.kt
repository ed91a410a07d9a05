package app.galsalix

import com.valrovik.wikimbti.mvvm.self_create.GalsaLixViewModel
import java.io.File

class UploadImageCoroutine(
    private val imageFile: File,
    private val viewModel: GalsaLixViewModel,
) {
    suspend fun run() {
        // A missing file is neither uploaded nor reported, so uploadResult keeps its old value.
        if (!imageFile.exists()) return
        try {
            val response = viewModel.repository.uploadImage(imageFile)
            viewModel.avatar.value = response.data
        } catch (e: Exception) {
            // a failed upload is ignored; the file is removed either way
        } finally {
            // Runs on success and failure alike, so the local image never outlives the attempt.
            imageFile.delete()
        }
    }
}
