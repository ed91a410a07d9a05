/*
 * GradientDrawable that can keep itself pill-shaped and recolour its stroke by view state.
 * autoRadius resizes the corners on each bounds change, and strokeColors with strokeWidth reapply
 * the stroke on each state change.
 */
package ui.drawable;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public final class RoundedStrokeDrawable extends GradientDrawable {
	public static final int DEFAULT_FLAG;
	public boolean autoRadius = true;
	public ColorStateList strokeColors;
	public int strokeWidth = 0;

	static {
		DEFAULT_FLAG = 0;
	}

	@Override // android.graphics.drawable.GradientDrawable, android.graphics.drawable.Drawable
	public final boolean isStateful() {
		ColorStateList colorStateList = this.strokeColors;
		// Reporting stateful when the stroke colours vary is what makes the framework call
		// onStateChange.
		return (colorStateList != null && colorStateList.isStateful()) || super.isStateful();
	}

	@Override // android.graphics.drawable.Drawable
	public final void onBoundsChange(Rect rect) {
		super.onBoundsChange(rect);
		if (this.autoRadius) {
			// The radius is half the shorter side by integer division, so bounds of 200 by 81 give
			// 40.
			setCornerRadius(Math.min(rect.width(), rect.height()) / 2);
		}
	}

	@Override // android.graphics.drawable.GradientDrawable, android.graphics.drawable.Drawable
	public final boolean onStateChange(int[] state) {
		boolean changed = super.onStateChange(state);
		ColorStateList colorStateList = this.strokeColors;
		if (colorStateList != null) {
			// A state with no matching colour falls back to 0, which is transparent. A change is
			// reported whenever stroke colours are set, so the drawable redraws.
			setStroke(this.strokeWidth, colorStateList.getColorForState(state, 0));
			changed = true;
		}
		return changed;
	}
}
