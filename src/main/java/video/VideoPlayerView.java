/*
 * Hosts a MediaPlayer's video in a centered SurfaceView that sizes itself to the video's aspect
 * ratio. The view registers itself as the surface callback. When the surface is created, it sets
 * the player's audio stream and attaches the surface as the display, so mediaPlayer must be
 * assigned before the surface comes up. VideoSizeListener writes the video's size into the inner
 * view, whose onMeasure fits that size into the space the parent offers.
 */
package video;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class VideoPlayerView extends FrameLayout implements SurfaceHolder.Callback {
    public VideoSurfaceView surfaceView;
    /**
     * Not assigned in this class; the owner must set it before surfaceCreated runs, since that
     * callback dereferences it directly.
     */
    public MediaPlayer mediaPlayer;
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
    public VideoSurfaceView getSurfaceView() {
        return surfaceView;
    }
    public VideoPlayerView(Context context) {
        super(context);
        surfaceView = new VideoSurfaceView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Width fills the parent and height wraps, so the inner view's onMeasure decides the
        // height and the frame centers it.
        layoutParams.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(layoutParams);
        addView(surfaceView);
        SurfaceHolder holder = surfaceView.getHolder();
        // A transparent format lets the frame show through until video frames are drawn.
        holder.setFormat(PixelFormat.TRANSPARENT);
        holder.addCallback(this);
    }
    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        // 3 is AudioManager.STREAM_MUSIC.
        mediaPlayer.setAudioStreamType(3);
        mediaPlayer.setDisplay(surfaceHolder);
    }
    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }
    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
    public static final class VideoSurfaceView extends SurfaceView {
        /**
         * Both sizes stay 0 until VideoSizeListener sets them. While either is 0, onMeasure keeps
         * the default sizes from the specs.
         */
        public int videoWidth;
        public int videoHeight;
        public VideoSurfaceView(Context context) {
            super(context, null, 0);
        }
        // Fits the view to the measure specs while keeping the video's aspect ratio.
        @Override
        public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = getDefaultSize(videoWidth, widthMeasureSpec);
            int height = getDefaultSize(videoHeight, heightMeasureSpec);
            if (videoWidth > 0 && videoHeight > 0) {
                int widthMode = MeasureSpec.getMode(widthMeasureSpec);
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                int heightSize = MeasureSpec.getSize(heightMeasureSpec);
                // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST. When both
                // are exact, the video is letterboxed inside the box. For example, 1920x1080 in
                // 1080x1080 gives 1920*1080 > 1080*1080, so the height is 1080*1080/1920 = 607 and
                // the width stays 1080.
                if (widthMode == 1073741824 && heightMode == 1073741824) {
                    int sourceWidth = videoWidth;
                    int sourceHeight = videoHeight;
                    // Aspect ratios are compared by cross-multiplying, without division. A
                    // relatively narrower video keeps the full height and gets a smaller width.
                    if (sourceWidth * heightSize < widthSize * sourceHeight) {
                        width = (sourceWidth * heightSize) / sourceHeight;
                        height = heightSize;
                    } else if ((sourceWidth * heightSize) > (widthSize * sourceHeight)) {
                        height = (sourceHeight * widthSize) / sourceWidth;
                        width = widthSize;
                    } else {
                        height = heightSize;
                        width = widthSize;
                    }
                } else if (widthMode != 1073741824) {
                    // When neither dimension is exact, the video's own size is shrunk into any
                    // AT_MOST bounds, height first and then width. For example, 1920x1080 under
                    // AT_MOST 1000x2000 keeps the height check, then the width check gives 1000 by
                    // 1080*1000/1920 = 562.
                    if (heightMode != 1073741824) {
                        int scaledWidth = videoWidth;
                        int scaledHeight = videoHeight;
                        if (heightMode == Integer.MIN_VALUE && scaledHeight > heightSize) {
                            scaledWidth = (scaledWidth * heightSize) / scaledHeight;
                            scaledHeight = heightSize;
                        }
                        if (widthMode == Integer.MIN_VALUE && scaledWidth > widthSize) {
                            int fittedHeight = (videoHeight * widthSize) / videoWidth;
                            width = widthSize;
                            height = fittedHeight;
                        } else {
                            width = scaledWidth;
                            height = scaledHeight;
                        }
                    } else {
                        // Only the height is exact, so the width follows the ratio. An AT_MOST
                        // width then caps it, and that cap gives up the ratio.
                        width = (videoWidth * heightSize) / videoHeight;
                        if (widthMode == Integer.MIN_VALUE && width > widthSize) {
                            width = widthSize;
                        }
                        height = heightSize;
                    }
                } else if (heightMode == Integer.MIN_VALUE) {
                    // The width is exact and the height is AT_MOST. The height follows the ratio,
                    // but if it passes the bound, both bounds are used as given.
                    int fittedHeight = (videoHeight * widthSize) / videoWidth;
                    height = fittedHeight;
                    width = widthSize;
                    if (fittedHeight > heightSize) {
                        width = widthSize;
                        height = heightSize;
                    }
                } else {
                    // The width is exact and the height is unspecified, so the height follows the
                    // ratio from the exact width.
                    width = widthSize;
                    height = (videoHeight * width) / videoWidth;
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
