/*
 * Builds one row per title with a play action and a favorite heart, and keeps the rating-dialog
 * state in the private preferences file named rating. Each title tap releases the previous player,
 * plays the song, raises playCount and saves it, then posts the scroll and the rating check to run
 * after layout. The heart toggles the song in FavoriteStore and redraws its icon from the stored
 * state. play and addSongRow are shared with FavActivity.
 */
package com.asadabutuhri.worldmusic;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.FavoriteItem;
import app.ui.FavoriteStore;
import app.ui.PlayScrollTask;
import app.ui.RatingDialogTask;

/** The song list: tap a title to play it, tap its heart to add or remove it from the favorites. */
public class PlayActivity extends Activity {
    /**
     * Static and reloaded from preferences in each onCreate; RateNowListener clears it to stop the
     * rating prompt.
     */
    public static boolean ratingEnabled = true;
    public int playCount;
    /**
     * Milliseconds since the epoch of the last not-now answer, 0 when never answered.
     */
    public long lastRatingTime;
    private SharedPreferences prefs;
    /**
     * Package-private so the tests can read it; null until the first tap.
     */
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.songs);
        prefs = getSharedPreferences("rating", MODE_PRIVATE);
        playCount = prefs.getInt("playCount", 0);
        lastRatingTime = prefs.getLong("lastRatingTime", 0);
        ratingEnabled = prefs.getBoolean("ratingEnabled", true);
        FavoriteStore favoriteStore = new FavoriteStore(this);
        ScrollView scroll = findViewById(R.id.scroll);
        String[] titles = getResources().getStringArray(R.array.song_titles);
        for (int i = 1; i <= titles.length; i++) {
            int song = i;
            View row = addSongRow(this, findViewById(R.id.list), titles[i - 1]);
            row.findViewById(R.id.song_title).setOnClickListener(v -> {
                // Releasing first keeps only one player alive on this screen.
                if (player != null) {
                    player.release();
                }
                player = play(this, song);
                playCount++;
                // Persisted on every tap so the count survives the process.
                saveRating();
                // Both are posted in order, so the row scrolls before the rating task runs.
                scroll.post(new PlayScrollTask(row, scroll));
                scroll.post(new RatingDialogTask(this));
            });
            View fav = row.findViewById(R.id.song_fav);
            fav.setBackgroundResource(favoriteStore.isFavorite(song) ? R.drawable.ic_fav : R.drawable.ic_unfav);
            fav.setOnClickListener(v -> {
                if (favoriteStore.isFavorite(song)) {
                    favoriteStore.removeFavorite(song);
                } else {
                    FavoriteItem item = new FavoriteItem();
                    item.itemId = song;
                    favoriteStore.addFavorite(item);
                }
                // The icon comes from a fresh lookup, so it shows what the store holds after the
                // toggle.
                v.setBackgroundResource(favoriteStore.isFavorite(song) ? R.drawable.ic_fav : R.drawable.ic_unfav);
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the player when the screen is destroyed.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /** Keeps the play count and the rating dialog's state. */
    public void saveRating() {
        // All three values go in one edit, and apply writes them in the background.
        prefs.edit().putInt("playCount", playCount).putLong("lastRatingTime", lastRatingTime)
                .putBoolean("ratingEnabled", ratingEnabled).apply();
    }

    /** Plays song number song (from 1, res/raw/song<N>) in a new player. */
    static MediaPlayer play(Context context, int song) {
        // The raw resource is found by name, so song 3 resolves to the resource song3.
        MediaPlayer player = MediaPlayer.create(context,
                context.getResources().getIdentifier("song" + song, "raw", context.getPackageName()));
        player.start();
        return player;
    }

    /** Adds a song row with the given title to list. */
    static View addSongRow(Activity activity, ViewGroup list, String title) {
        // Inflated with the list as parent for its layout params but not attached, then added once
        // below.
        View row = activity.getLayoutInflater().inflate(R.layout.song_row, list, false);
        ((TextView) row.findViewById(R.id.song_title)).setText(title);
        list.addView(row);
        return row;
    }
}
