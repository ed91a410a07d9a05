/*
 * Builds a card button from a layout and styleable attributes: an icon, a title, an optional
 * subtitle, an optional right image with its own size, and vertical padding. Attributes are read
 * by index, and every value is copied out before the TypedArray is recycled and then set on the
 * inflated child views.
 */
package com.valrovik.wikimbti.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.valrovik.wikimbti.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class WikiCommonIconButton(context: Context, attrs: AttributeSet?) : MaterialCardView(
      context, attrs, R.attr.materialCardViewStyle
) {
    init {
        LayoutInflater.from(context)
              .inflate(R.layout.layout_common_icon_button, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.WikiCommonIconButton).run {
            // Indices are positions in the R.styleable.WikiCommonIconButton array; -1 marks no
            // resource and -2f marks no size given.
            val iconRes = getResourceId(3, -1)
            val title = getString(6) ?: ""
            val subTitle = getString(5) ?: ""
            val rightImgRes = getResourceId(0, -1)
            val rightImgHeight = getDimension(1, -2f)
            val rightImgWidth = getDimension(2, -2f)
            // When the attribute is absent, padding defaults to 15 raw pixels, not dp.
            val padding = getDimension(4, 15f)
            recycle()

            findViewById<ImageView>(R.id.iv_common_button_icon).run {
                setImageResource(iconRes)
            }
            findViewById<TextView>(R.id.tv_common_button_title).run {
                text = title
            }
            findViewById<TextView>(R.id.tv_common_button_sub_title).run {
                // An empty or missing subtitle is set to GONE, so it takes up no space.
                visibility = if (subTitle.isNotEmpty()) View.VISIBLE else View.GONE
                text = subTitle
            }
            findViewById<QMUIRadiusImageView2>(R.id.riv_common_button_bottom_image).run {
                // With no resource the image is hidden. Otherwise each size that was given
                // replaces the layout's: for example, a width of 48px with no height set keeps the
                // XML height.
                if (rightImgRes == -1) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    setImageResource(rightImgRes)
                    val lp = layoutParams as ViewGroup.LayoutParams
                    if (rightImgWidth != -2f) {
                        lp.width = rightImgWidth.toInt()
                    }
                    if (rightImgHeight != -2f) {
                        lp.height = rightImgHeight.toInt()
                    }
                    layoutParams = lp
                }
            }
            // Only the top and bottom padding come from the attribute; left and right keep the
            // container's own values.
            findViewById<View>(R.id.cl_common_button_container).run {
                setPadding(
                      paddingLeft,
                      padding.toInt(),
                      paddingRight,
                      padding.toInt()
                )
            }
        }
    }
}
