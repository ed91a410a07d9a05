/*
 * Lazily walks a view tree depth-first in pre-order, yielding each view before its descendants.
 */
package app.viewtree

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

public fun View.allViews(): Sequence<View> = sequence {
    yield(this@allViews)
    if (this@allViews is ViewGroup) {
        for (child in this@allViews.children) {
            yieldAll(child.allViews())
        }
    }
}
