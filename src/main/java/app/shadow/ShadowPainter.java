/*
 * Keeps the paints, a path and a fading colour set for a translucent fill. The three colours step
 * down in alpha from start to middle to end. The constructor creates the paints, then
 * setShadowColor derives all three colours from one base colour. The static stop arrays pair those
 * colours with three- or four-stop gradient positions.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorHelper;

public final class ShadowPainter {
    public int colorEnd;
    public int colorMid;
    public int colorStart;
    public final Paint blurPaint;
    public final Paint fillPaint;
    public final Paint startPaint;
    public final Paint transparentPaint;
    public final Path shadowPath;
    /**
     * These colour arrays are static, so every instance shares them, and they start zeroed.
     */
    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] fourStopColors = new int[4];
    public static final float[] fourStopPositions = {0.0f, 0.0f, 0.5f, 1.0f};

    public ShadowPainter() {
        Paint paint = new Paint(4);
        this.shadowPath = new Path();
        this.transparentPaint = new Paint();
        Paint paint2 = new Paint();
        this.startPaint = paint2;
        // startPaint must already be assigned at this point, because setShadowColor writes its
        // colour.
        setShadowColor(-16777216);
        this.transparentPaint.setColor(0);
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
        // This copy is made after the fill style is set, so blurPaint starts with the same flags
        // and style as fillPaint.
        this.blurPaint = new Paint(paint);
    }

    public final void setShadowColor(int color) {
        // The three colours are the base colour with alpha 68, 20 and 0. Of the paints, only
        // startPaint gets a colour here.
        this.colorStart = ColorHelper.withAlpha(color, 68);
        this.colorMid = ColorHelper.withAlpha(color, 20);
        this.colorEnd = ColorHelper.withAlpha(color, 0);
        this.startPaint.setColor(this.colorStart);
    }
}
