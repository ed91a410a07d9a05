/*
 * Keeps a view shifted vertically by offsetTop from the top it had at its last recorded layout,
 * and holds it at the recorded left.
 */
package ui.offset;

import android.view.View;

import java.util.WeakHashMap;

import app.viewtree.ViewCompat;
import app.viewtree.ViewPropertyAnimatorCompat;

public final class ViewOffsetHelper {

    public int layoutTop;

    public int offsetTop;

    public final View view;

    public int layoutLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void updateOffsets() {
        View view = this.view;
        // Moves the view by the difference between the wanted shift and the current one, so
        // repeated calls do nothing extra. With layoutTop 100, offsetTop -20 and top 100 it moves
        // by -20, and a second call computes -20 - (80 - 100) = 0.
        int top = this.offsetTop - (view.getTop() - this.layoutTop);
        WeakHashMap<View, ViewPropertyAnimatorCompat> weakHashMap = ViewCompat.sViewPropertyAnimatorMap;
        view.offsetTopAndBottom(top);
        View view2 = this.view;
        // The horizontal target offset is zero, so this only returns the view to layoutLeft.
        view2.offsetLeftAndRight(0 - (view2.getLeft() - this.layoutLeft));
    }

    public final boolean setTopAndBottomOffset(int offset) {
        if (this.offsetTop == offset) {
            return false;
        }
        this.offsetTop = offset;
        updateOffsets();
        return true;
    }
}
