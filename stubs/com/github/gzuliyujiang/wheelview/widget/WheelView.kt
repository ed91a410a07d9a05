// Stand-in for gzuliyujiang WheelView (com.github.gzuliyujiang:WheelView, which no registry here
// serves): a vertical wheel of items that shows the selected one in the middle, one above and one
// below, turns by dragging a whole item height per step, and reports the selection.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var data: List<*> = emptyList<Any>()
    private var position = 0
    private var listener: OnWheelChangedListener? = null
    private var downY = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var textColor = Color.GRAY
    private var selectedTextColor = Color.BLACK

    /**
     * Only stored: onDraw reads neither isCurvedEnabled nor isIndicatorEnabled, whereas the
     * library curves its items and draws indicator lines.
     */
    var isCurvedEnabled = false
    var isCyclicEnabled = false
    var isIndicatorEnabled = false
    var itemSpace = 0
    var typeface: Typeface = Typeface.DEFAULT

    /** The selected item, or null while the wheel is empty. */
    val currentItem: Any? get() = data.getOrNull(position)

    fun setData(data: List<*>) {
        this.data = data
        position = position.coerceIn(0, (data.size - 1).coerceAtLeast(0))
        invalidate()
    }

    fun setDefaultPosition(position: Int) = select(position)

    fun setOnWheelChangedListener(listener: OnWheelChangedListener?) {
        this.listener = listener
    }

    fun setTextColor(color: Int) { textColor = color; invalidate() }

    fun setSelectedTextColor(color: Int) { selectedTextColor = color; invalidate() }

    fun setTextSize(size: Float) { paint.textSize = size; invalidate() }

    private fun select(index: Int) {
        if (data.isEmpty()) return
        val target = if (isCyclicEnabled) Math.floorMod(index, data.size) else index.coerceIn(0, data.lastIndex)
        if (target == position) return
        position = target
        invalidate()
        listener?.onWheelSelected(this, position)
    }

    private val itemHeight get() = paint.textSize + itemSpace

    /**
     * Turns only while the finger drags; unlike the library, no fling or settling scroll follows
     * the release.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                listener?.onWheelScrollStateChanged(this, 1)
            }
            MotionEvent.ACTION_MOVE -> {
                val steps = ((downY - event.y) / itemHeight).toInt()
                if (steps != 0) {
                    downY -= steps * itemHeight
                    listener?.onWheelScrolled(this, steps)
                    select(position + steps)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onWheelScrollStateChanged(this, 0)
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        paint.typeface = typeface
        val centreY = height / 2f - (paint.descent() + paint.ascent()) / 2
        // Draws three rows only, whereas the library draws as many rows as its visible item count.
        for (offset in -1..1) {
            val index = if (isCyclicEnabled && data.isNotEmpty()) Math.floorMod(position + offset, data.size) else position + offset
            val item = data.getOrNull(index) ?: continue
            paint.color = if (offset == 0) selectedTextColor else textColor
            canvas.drawText(item.toString(), width / 2f, centreY + offset * itemHeight, paint)
        }
    }
}
