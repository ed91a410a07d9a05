/*
 * Drives the MediaPlayer held by a VideoPlayerView and fans player events out to registered
 * playback listeners. prepare creates the player if needed and attaches PreparedListener,
 * CompletionListener and ErrorListener, all sharing this controller's listener list; start, pause
 * and isPlaying act on the view's player when getMediaPlayer() returns one, and releasePlayer or
 * clearPlayer releases it and clears the view's field so the next prepare builds a new one.
 */
package app.media;

import android.media.MediaPlayer;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

import listener.PlaybackListener;
import preview.MediaPreview;
import video.VideoPlayerView;
import video.VideoSizeListener;

public final class VideoPlayerController implements PlaybackHost<VideoPlayerView> {

    /**
     * Copy-on-write lets observers be added or removed from other threads while the player
     * callbacks read the list; the for-each in PreparedListener sees a fixed snapshot.
     */
    public final CopyOnWriteArrayList<PlaybackListener> listeners = new CopyOnWriteArrayList<>();

    public final void addPlaybackObserver(MediaPreview.PlaybackObserver playbackObserver) {
        // Adding the same observer twice keeps one entry, so it is notified once per event.
        if (!this.listeners.contains(playbackObserver)) {
            this.listeners.add(playbackObserver);
        }
    }

    public final void releasePlayer(View view) {
        MediaPlayer mediaPlayer;
        VideoPlayerView videoPlayerView = (VideoPlayerView) view;
        if ((mediaPlayer = videoPlayerView.mediaPlayer) == null) {
            return;
        }
        mediaPlayer.release();
        videoPlayerView.mediaPlayer.setOnPreparedListener(null);
        videoPlayerView.mediaPlayer.setOnCompletionListener(null);
        videoPlayerView.mediaPlayer.setOnErrorListener(null);
        videoPlayerView.mediaPlayer = null;
    }

    public final boolean isPlaying(View view) {
        MediaPlayer mediaPlayer;
        VideoPlayerView videoPlayerView = (VideoPlayerView) view;
        // A view with no player reports false rather than failing.
        return ((mediaPlayer = videoPlayerView.getMediaPlayer()) == null || !mediaPlayer.isPlaying()) ? false : true;
    }

    public final void pause(View view) {
        MediaPlayer mediaPlayer;
        VideoPlayerView videoPlayerView = (VideoPlayerView) view;
        if ((mediaPlayer = videoPlayerView.getMediaPlayer()) == null) {
            return;
        }
        mediaPlayer.pause();
    }

    public final void prepare(View view) {
        final VideoPlayerView videoPlayerView = (VideoPlayerView) view;
        // An existing player is reused; listeners are attached again each time, replacing the
        // previous ones.
        if (videoPlayerView.mediaPlayer == null) {
            videoPlayerView.mediaPlayer = new MediaPlayer();
        }
        videoPlayerView.mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(videoPlayerView));
        MediaPlayer mediaPlayer = videoPlayerView.mediaPlayer;
        // This controller is passed to each listener so they all read its listener list at event
        // time.
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        mediaPlayer.setOnCompletionListener(new CompletionListener(this, videoPlayerView));
        mediaPlayer.setOnErrorListener(new ErrorListener(this));
    }

    public final void start(View view) {
        MediaPlayer mediaPlayer;
        VideoPlayerView videoPlayerView = (VideoPlayerView) view;
        // Like pause, start does nothing when no player has been prepared.
        if ((mediaPlayer = videoPlayerView.getMediaPlayer()) == null) {
            return;
        }
        mediaPlayer.start();
    }

    /** Removes the given observer, or all observers when it is null. */
    public final void removePlaybackObserver(MediaPreview.PlaybackObserver playbackObserver) {
        CopyOnWriteArrayList<PlaybackListener> copyOnWriteArrayList = this.listeners;
        if (playbackObserver != null) {
            copyOnWriteArrayList.remove(playbackObserver);
        } else {
            copyOnWriteArrayList.clear();
        }
    }

    public final void clearPlayer(View view) {
        MediaPlayer mediaPlayer;
        VideoPlayerView videoPlayerView = (VideoPlayerView) view;
        if ((mediaPlayer = videoPlayerView.mediaPlayer) == null) {
            return;
        }
        mediaPlayer.release();
        videoPlayerView.mediaPlayer.setOnPreparedListener(null);
        videoPlayerView.mediaPlayer.setOnCompletionListener(null);
        videoPlayerView.mediaPlayer.setOnErrorListener(null);
        videoPlayerView.mediaPlayer = null;
    }
}
