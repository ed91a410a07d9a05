/*
 * Drawable that can cut a rectangle out of what its superclass draws. The rectangle lives in a
 * CutoutState and setCutoutBounds edits it. The ClippedCutoutDrawable variant, created by
 * newDrawable, draws everything except that area.
 */
package app.textfield;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class CutoutDrawable extends h6.f_2 {
    public static final int DEFAULT_CLIP;
    public CutoutState state;

    static {
        DEFAULT_CLIP = 0;
    }

    @TargetApi(18)
    public static final class ClippedCutoutDrawable extends CutoutDrawable {
        protected ClippedCutoutDrawable(CutoutState cutoutState) {
            super(cutoutState);
        }

        @Override
        public final void g(Canvas canvas) {
            // With empty bounds nothing is cut, so the parent draw runs unclipped.
            if (state.bounds.isEmpty()) {
                super.g(canvas);
                return;
            }
            // save and restore keep the clip-out local to this draw, so later drawing on the same
            // canvas is unaffected.
            canvas.save();
            canvas.clipOutRect(this.state.bounds);
            super.g(canvas);
            canvas.restore();
        }
    }

    public CutoutDrawable(CutoutState cutoutState) {
        super(cutoutState);
        this.state = cutoutState;
    }

    @Override // android.graphics.drawable.Drawable
    public final Drawable mutate() {
        // A fresh CutoutState is built from the current one, and the copy refers to the same
        // bounds RectF.
        this.state = new CutoutState(this.state);
        return this;
    }

    public final void setCutoutBounds(float f, float f2, float f3, float f4) {
        RectF rectF = this.state.bounds;
        // A redraw is requested only when at least one coordinate actually changes.
        if (f != rectF.left || f2 != rectF.top || f3 != rectF.right || f4 != rectF.bottom) {
            rectF.set(f, f2, f3, f4);
            invalidateSelf();
        }
    }

    public static final class CutoutState extends h6.f_2.b_2 {
        public final RectF bounds;

        public CutoutState(h6.i_2 shapeAppearanceModel, RectF rectF) {
            super(shapeAppearanceModel);
            this.bounds = rectF;
        }

        public CutoutState(CutoutState cutoutState) {
            super(cutoutState);
            this.bounds = cutoutState.bounds;
        }

        @Override // android.graphics.drawable.Drawable.ConstantState
        public final Drawable newDrawable() {
            h6.f_2 shapeDrawable = new ClippedCutoutDrawable(this);
            shapeDrawable.invalidateSelf();
            return shapeDrawable;
        }
    }
}
