/*
 * MediaPlayer completion listener that hands the finished playback to its PlayerTask's outer
 * FavActivity through onSongCompleted().
 */
package app.ui;

import android.media.MediaPlayer;

import com.asadabutuhri.worldmusic.FavActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FavActivity.PlayerTask task;

    public PlaybackCompletionListener(FavActivity.PlayerTask task) {
        this.task = task;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Passes the static FavActivity.mediaPlayer, not the player given to this callback.
        task.outer.onSongCompleted(FavActivity.mediaPlayer);
    }
}
