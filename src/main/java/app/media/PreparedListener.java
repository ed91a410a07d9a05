/*
 * Starts playback as soon as the MediaPlayer finishes preparing, then tells each registered
 * listener that playback is prepared, so listeners see a player that is already running.
 */
package app.media;

import android.media.MediaPlayer;

import listener.PlaybackListener;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoPlayerController controller;

    public PreparedListener(VideoPlayerController videoPlayerController) {
        this.controller = videoPlayerController;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        for (PlaybackListener listener : this.controller.listeners) {
            listener.onPlaybackPrepared();
        }
    }
}
