/*
 * Forwards a MediaPlayer error to every registered playback listener without inspecting the error
 * codes.
 */
package app.media;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {

    public final VideoPlayerController controller;

    public ErrorListener(VideoPlayerController videoPlayerController) {
        this.controller = videoPlayerController;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        for (int i = 0; i < this.controller.listeners.size(); i++) {
            this.controller.listeners.get(i).onPlaybackError();
        }
        // Returning false marks the error unhandled, so MediaPlayer then calls the completion
        // listener, which resets the player.
        return false;
    }
}
