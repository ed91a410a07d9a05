/*
 * Serves PictureSelector's image loads through Coil's ImageView.load. A plain load passes the URL
 * unchanged and a sized load asks Coil for the given bounds. An album cover goes down the same
 * path as a grid cell: a 180 by 180 pixel request that fills the cell, a placeholder while
 * loading, and rounded corners.
 */
package util

import android.content.Context
import android.widget.ImageView
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.luck.picture.lib.engine.ImageEngine
import com.valrovik.wikimbti.R

/** PictureSelector's images loaded by Coil: list cells rounded by 8dp, previews as they are. */
object ImageEngineImpl : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        imageView.load(url) { size(maxWidth, maxHeight) }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = loadGridImage(context, url, imageView)

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            size(180, 180)
            scale(Scale.FILL)
            placeholder(R.drawable.img_common_empty_default)
            // The 8dp radius is converted for the device's density, e.g. 24 pixels at density 3.
            transformations(RoundedCornersTransformation(SizeUtils.dp2px(8f).toFloat()))
        }
    }

    /**
     * Pausing and resuming both do nothing, so loads carry on whatever the picker asks.
     */
    override fun pauseRequests(context: Context) = Unit

    override fun resumeRequests(context: Context) = Unit
}
