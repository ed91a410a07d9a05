/*
 * CoordinatorLayout behavior that lays its child out normally, then keeps a vertical offset on it
 * through a ViewOffsetHelper created on the first layout. Each layout records the child's new
 * position as the baseline and reapplies the current offset. A nonzero pendingOffset is applied
 * once and then cleared.
 */
package ui.offset;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HeaderBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewOffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public HeaderBehavior() {
    }

    public HeaderBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final int getHelperOffset() {
        // Returns 0 until the first layout has created the helper.
        ViewOffsetHelper helper = this.offsetHelper;
        if (helper != null) {
            return helper.offsetTop;
        }
        return 0;
    }

    public int getOffset() {
        return getHelperOffset();
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, V child, int layoutDirection) {
        coordinatorLayout.onLayoutChild(child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, V child, int layoutDirection) {
        layoutChild(coordinatorLayout, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper helper = this.offsetHelper;
        // Layout moves the child back to its natural place, so the baseline is recorded again
        // before the stored offset is reapplied.
        helper.layoutTop = helper.view.getTop();
        helper.layoutLeft = helper.view.getLeft();
        this.offsetHelper.updateOffsets();
        int offset = this.pendingOffset;
        if (offset == 0) {
            return true;
        }
        this.offsetHelper.setTopAndBottomOffset(offset);
        this.pendingOffset = 0;
        return true;
    }
}
