// Stand-in for uCrop (com.github.yalantis:ucrop and its lucksiege fork, which no registry here
// serves): the crop request the app builds, and UCropActivity, which crops the picked image to the
// asked aspect ratio, scales it down to the maximum size and writes it as JPEG to the output Uri.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import kotlin.math.min
import kotlin.math.roundToInt

class UCrop private constructor(source: Uri, destination: Uri) {
    private val intent = Intent().putExtra(EXTRA_INPUT_URI, source).putExtra(EXTRA_OUTPUT_URI, destination)

    fun withAspectRatio(x: Float, y: Float) = apply { intent.putExtra(EXTRA_ASPECT_X, x).putExtra(EXTRA_ASPECT_Y, y) }

    fun withMaxResultSize(width: Int, height: Int) = apply { intent.putExtra(EXTRA_MAX_X, width).putExtra(EXTRA_MAX_Y, height) }

    fun start(activity: Activity) =
        activity.startActivityForResult(intent.setClass(activity, UCropActivity::class.java), REQUEST_CROP)

    companion object {
        const val REQUEST_CROP = 69
        private const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        private const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        private const val EXTRA_ASPECT_X = "com.yalantis.ucrop.AspectRatioX"
        private const val EXTRA_ASPECT_Y = "com.yalantis.ucrop.AspectRatioY"
        private const val EXTRA_MAX_X = "com.yalantis.ucrop.MaxSizeX"
        private const val EXTRA_MAX_Y = "com.yalantis.ucrop.MaxSizeY"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
    }

    class UCropActivity : Activity() {
        /**
         * Crops at once with no screen, taking the centred largest area of the ratio, whereas
         * uCrop's activity lets the user move, zoom and rotate the image first.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val source: Uri? = intent.getParcelableExtra(EXTRA_INPUT_URI)
            val output: Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)
            val bitmap = source?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
            // An unreadable source ends as RESULT_CANCELED here; uCrop returns UCrop.RESULT_ERROR
            // with the error in the result intent.
            if (bitmap == null || output == null) {
                setResult(RESULT_CANCELED)
                return finish()
            }
            val ratio = intent.getFloatExtra(EXTRA_ASPECT_X, 0f) / intent.getFloatExtra(EXTRA_ASPECT_Y, 1f)
            var width = bitmap.width
            var height = bitmap.height
            if (ratio > 0) {
                width = min(width, (height * ratio).roundToInt())
                height = min(height, (width / ratio).roundToInt())
            }
            val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
            val scale = min(1f, min(intent.getIntExtra(EXTRA_MAX_X, width).toFloat() / width, intent.getIntExtra(EXTRA_MAX_Y, height).toFloat() / height))
            val result = Bitmap.createScaledBitmap(cropped, (width * scale).roundToInt(), (height * scale).roundToInt(), true)
            contentResolver.openOutputStream(output)?.use { result.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().putExtra(EXTRA_OUTPUT_URI, output))
            finish()
        }
    }
}
