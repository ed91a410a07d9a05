/*
 * Action that, when the behavior's x check accepts the view, pushes the view one full width
 * sideways and makes it fully transparent.
 */
package app.swipe;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import n0.i_2;

public final class SwipeDismissListener implements i_2 {
    public final SwipeDismissBehavior behavior;

    public SwipeDismissListener(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override // n0.i_2
    public final boolean a(View view) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        if (swipeDismissBehavior.x(view)) {
            WeakHashMap<View, ViewPropertyAnimatorCompat> animatorMap = ViewCompat.a;
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = swipeDismissBehavior.d;
            // The push goes left when d is 0 in a right-to-left layout or when d is 1 in a
            // left-to-right layout, and right otherwise. For a 300 px view with d 0 in RTL, the
            // view moves by -300.
            boolean toLeft = (direction == 0 && isRtl) || (direction == 1 && !isRtl);
            int width = view.getWidth();
            view.offsetLeftAndRight(toLeft ? -width : width);
            view.setAlpha(0.0f);
            // Returning true reports that the view was moved; false leaves it unchanged.
            return true;
        }
        return false;
    }
}
