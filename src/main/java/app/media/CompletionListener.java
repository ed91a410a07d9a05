/*
 * Handles the end of playback: resets the MediaPlayer, tells every registered listener the
 * playback completed, then resets the surface format of the view.
 */
package app.media;

import android.media.MediaPlayer;

import video.VideoPlayerView;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoPlayerController controller;

    public final VideoPlayerView playerView;

    public CompletionListener(VideoPlayerController videoPlayerController, VideoPlayerView videoPlayerView) {
        this.controller = videoPlayerController;
        this.playerView = videoPlayerView;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Resetting first returns the player to its idle state, so it can be given a new source
        // before being prepared again.
        mediaPlayer.reset();
        for (int i = 0; i < this.controller.listeners.size(); i++) {
            this.controller.listeners.get(i).onPlaybackCompleted();
        }
        final VideoPlayerView videoPlayerView = this.playerView;
        videoPlayerView.surfaceView.getHolder().setFormat(-1);
        videoPlayerView.surfaceView.getHolder().setFormat(-2);
    }
}
