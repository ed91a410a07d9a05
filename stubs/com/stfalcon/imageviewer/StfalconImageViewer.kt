// Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer, which no registry
// here serves): a full-screen dialog on black that shows the first image through the caller's loader;
// a tap or back closes it.
package com.stfalcon.imageviewer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.valrovik.wikimbti.R

class StfalconImageViewer<T> private constructor(val dialog: Dialog) {

    fun interface ImageLoader<T> {
        fun loadImage(imageView: ImageView, image: T)
    }

    class Builder<T>(private val context: Context, private val images: List<T>, private val imageLoader: ImageLoader<T>) {
        fun show(): StfalconImageViewer<T> {
            val dialog = Dialog(context, R.style.ImageViewerDialog_NoStatusBar)
            val imageView = ImageView(context).apply {
                setBackgroundColor(Color.BLACK)
                scaleType = ImageView.ScaleType.FIT_CENTER
                setOnClickListener { dialog.dismiss() }
            }
            // Only the first image shows; the real viewer pages through all of them.
            imageLoader.loadImage(imageView, images.first())
            dialog.setContentView(imageView)
            dialog.window?.setLayout(-1, -1)
            dialog.show()
            return StfalconImageViewer(dialog)
        }
    }
}
