package video;

import android.media.MediaPlayer;

/**
 * Pushes the player's reported video size into the surface view. It fixes the surface buffer to
 * that size and requests a layout so onMeasure applies the new aspect ratio. A zero width or
 * height is ignored, which keeps the last known size.
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final VideoPlayerView videoView;
    public VideoSizeListener(VideoPlayerView videoView) {
        this.videoView = videoView;
    }
    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        VideoPlayerView.VideoSurfaceView surfaceView = videoView.surfaceView;
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        if (videoWidth != 0 && videoHeight != 0) {
            surfaceView.videoWidth = videoWidth;
            surfaceView.videoHeight = videoHeight;
            surfaceView.getHolder().setFixedSize(videoWidth, videoHeight);
            surfaceView.requestLayout();
        }
    }
}
