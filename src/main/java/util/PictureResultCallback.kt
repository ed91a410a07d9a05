package util

import android.net.Uri
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valrovik.wikimbti.mvvm.self_create.GalsaLixActivity
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * The picked avatar is cropped square, at most 1080 pixels wide, into a timestamped file; the crop
 * comes back to GalsaLixActivity.onActivityResult.
 */
class PictureResultCallback(private val activity: GalsaLixActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // Only the first pick is cropped; an empty result does nothing.
        val media = result.firstOrNull() ?: return
        // A content URI is used as given. Any other path becomes a file URI, from the real path
        // when there is one.
        val source = if (media.path.startsWith("content:")) Uri.parse(media.path) else Uri.fromFile(File(media.realPath ?: media.path))
        // The millisecond timestamp gives each crop its own file in the cache.
        val target = Uri.fromFile(File(activity.cacheDir, "CROP_${System.currentTimeMillis()}.jpg"))
        UCrop.of(source, target).withAspectRatio(1f, 1f).withMaxResultSize(1080, 1080).start(activity)
    }

    override fun onCancel() = Unit
}
