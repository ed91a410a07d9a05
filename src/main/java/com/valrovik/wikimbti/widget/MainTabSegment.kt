/*
 * Keeps the tab adapter that d builds in a field, and once a ViewPager2 is attached, posts a pass
 * that narrows the tabs and shifts the second half. That pass reads the stored adapter, so it does
 * nothing until d has run.
 */
package com.valrovik.wikimbti.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager2.widget.ViewPager2
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2
import com.qmuiteam.qmui.widget.tab.a_2.c_2
import g9.TabItemView
import g9.TabNavigator
import q8.MainTabAdapter
import q8.ReducedWidthTabView

class MainTabSegment(context: Context, attrs: AttributeSet?) : QMUITabSegment2(context, attrs) {
    override fun d(tabParentView: c_2): TabNavigator {
        val adapter = MainTabAdapter(this, tabParentView)
        this.adapter = adapter
        return adapter
    }

    override fun setupWithViewPager(viewPager: ViewPager2?) {
        super.setupWithViewPager(viewPager)
        // Posting runs the pass later from the message queue, after the call to super has
        // returned.
        post { layoutTabs(this) }
    }

    /**
     * Starts at zero, which makes the pass set no reduction and no shift.
     */
    var reducedWidth = 0

    var adapter: MainTabAdapter? = null

    companion object {
        // Only for an even tab count: shrinks every tab and shifts the second half by the reduced width.
        fun layoutTabs(segment: MainTabSegment) {
            // A null adapter also returns here, since null is not equal to 0; an empty list passes
            // but both loops then do nothing.
            if (segment.adapter?.views?.size?.rem(2) != 0) return
            val adapter = segment.adapter ?: return
            val translationX = segment.reducedWidth
            val views: MutableList<TabItemView> = adapter.views
            val size = views.size
            for (itemView in views) {
                if (itemView is ReducedWidthTabView) {
                    // Integer division drops any remainder: 102 over four tabs gives 25 each.
                    itemView.setMReducedWidthOfEachTab(translationX / size)
                }
                itemView.requestLayout()
            }
            for (i in views.indices) {
                val itemView = views[i]
                // With four tabs and reducedWidth 100, tabs 2 and 3 move by 100.
                if (i >= size / 2) {
                    itemView.translationX = translationX.toFloat()
                }
            }
        }
    }
}
