/*
 * Slides a target view between its resting translation and a spot just past one edge of its
 * parent, with SlideDirectionResolver turning direction into a code that picks the axis and edge.
 * prepareSlide records the resting translation in originalX/originalY, moves the view off-screen
 * and stores that spot in offscreenX/offscreenY. animateIn animates back to the recorded values,
 * so prepareSlide must run first or the view returns to zero translation. animateOut recomputes
 * the off-screen target and hands completion to a SlideOutListener.
 */
package app.animation.slide;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import direction.SlideDirectionResolver;
import interpolator.EaseOutInterpolator;

/**
 * 滑出动画管理类
 */
public final class SlideOutAnimator extends BaseSlideAnimator {

    /**
     * Translation captured before the view is moved off-screen; animateIn animates back to these
     * values.
     */
    public float originalX;
    public float originalY;

    /**
     * Off-screen translation last computed by prepareSlide or animateOut.
     */
    public float offscreenX;
    public float offscreenY;

    @Override
    public final void prepareSlide() {
        // When prepared is set, capture is skipped, so the resting position is not overwritten
        // with an off-screen one.
        if(!prepared) {
            originalX = target.getTranslationX();
            originalY = target.getTranslationY();

            switch (SlideDirectionResolver.resolve(direction)) {
                case 9:
                    // Shifting by minus right puts the view's right edge on the parent's left
                    // edge; right 300 at translation 0 gives -300.
                    target.setTranslationX(target.getTranslationX() + -target.getRight());
                    break;
                case 11:
                    target.setTranslationY(target.getTranslationY() + -target.getBottom());
                    break;
                case 10:
                    // Parent width minus left puts the view's left edge on the parent's right
                    // edge: width 1080 and left 100 add 980. The parent must be a View that has
                    // been measured.
                    target.setTranslationX(target.getTranslationX() + (((View) target.getParent()).getMeasuredWidth() - target.getLeft()));
                    break;
                case 12:
                    target.setTranslationY(target.getTranslationY() + (((View) target.getParent()).getMeasuredHeight() - target.getTop()));
                    break;
            }

            // Read back after the switch, so a code outside 9 to 12 records the unchanged
            // translation.
            offscreenX = target.getTranslationX();
            offscreenY = target.getTranslationY();
        }
    }

    @Override
    public final void animateIn() {
        ViewPropertyAnimator animator = null;

        switch (SlideDirectionResolver.resolve(direction)) {
            case 9:
            case 10:
                // Only the axis used on the way out is animated back; the other axis keeps its
                // current value.
                animator = target.animate().translationX(originalX);
                break;
            case 11:
            case 12:
                animator = target.animate().translationY(originalY);
                break;
        }
        // A code outside 9 to 12 leaves animator null, and nothing is animated.
        if (null != animator) {
            animator.setInterpolator(new EaseOutInterpolator())
                    .setDuration(duration)
                    .withLayer()
                    .start();
        }

        Log.e("part","start: " +  target.getTranslationY()+"  endy: "+originalY);

    }

    @Override
    public final void animateOut() {
        if(disabled) return;

        ViewPropertyAnimator animator = null;

        // 9 and 10 leave past the left and right edge, 11 and 12 past the top and bottom edge
        switch (SlideDirectionResolver.resolve(direction)) {
            case 9:
                // Recomputed from the current layout as an absolute value, unlike prepareSlide,
                // which adds to the current translation.
                offscreenX = -target.getRight();
                animator = target.animate().translationX(offscreenX);
                break;
            case 10:
                offscreenX = ((View) target.getParent()).getMeasuredWidth() - target.getLeft();
                animator = target.animate().translationX(offscreenX);
                break;
            case 11:
                offscreenY = -target.getBottom();
                animator = target.animate().translationY(offscreenY);
                break;
            case 12:
                offscreenY = ((View) target.getParent()).getMeasuredHeight() - target.getTop();
                animator = target.animate().translationY(offscreenY);
                break;
        }

        if (null != animator) {
            // Leaving takes 80% of duration, so 300 ms becomes 240 ms; the long cast drops any
            // fraction.
            animator.setInterpolator(new EaseOutInterpolator())
                    .setDuration((long) (0.8 * duration))
                    .withLayer()
                    .setListener(new SlideOutListener(this));
            animator.start();
        }
    }

    /**
     * The base gets null and zeros, so target and the timings must be assigned before the slide
     * methods run, since they dereference target.
     */
    protected SlideOutAnimator() {
        super(null, 0, 0);
    }
}
