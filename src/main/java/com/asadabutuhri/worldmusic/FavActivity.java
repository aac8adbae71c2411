/*
 * Lists every song, keeps visible only the rows of stored favorites, and plays those favorites one
 * after another. onCreate builds a row per title and indexes each heart button by song number in
 * favButtons, then refreshFavorites hides the rows missing from favoriteIds, which is read once
 * from FavoriteStore. PlayerTask stops the static mediaPlayer, starts the chosen song and records
 * it in currentSong, and onSongCompleted picks the next id from favoriteIds. Back opens the menu
 * through continueAfterAd at once, or, with a loaded interstitial, first shows a loading dialog
 * that is dismissed one second later.
 */
package com.asadabutuhri.worldmusic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

import app.ui.DismissDialogTask;
import app.ui.FavAdCallback;
import app.ui.FavScrollTask;
import app.ui.FavToggleListener;
import app.ui.FavoriteItem;
import app.ui.FavoriteStore;
import app.ui.LoadingDialog;
import app.ui.PlaybackCompletionListener;
import app.ui.ShowDialogTask;

/** The favorites: plays them in turn; Back returns to the menu, after the ad when one is loaded. */
public class FavActivity extends Activity {
    /**
     * Static, so the player outlives this activity instance and StopAndClose in any instance stops
     * it; null means nothing is playing.
     */
    public static MediaPlayer mediaPlayer;
    /** The favorite button of each song, by song number; index 0 holds no song. */
    public ArrayList<View> favButtons = new ArrayList<>();
    public FavoriteStore favoriteStore;
    /**
     * Song numbers of the favorites, read once in onCreate; refreshFavorites and onSongCompleted
     * both work from this list.
     */
    public ArrayList<Integer> favoriteIds;
    public Context context;
    public FavoriteItem favoriteItem = new FavoriteItem();
    public InterstitialAd interstitialAd;
    /**
     * Song number of the track PlayerTask last started; onSongCompleted looks it up in
     * favoriteIds.
     */
    public int currentSong;
    private ScrollView scroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav);
        context = this;
        favoriteStore = new FavoriteStore(this);
        favoriteIds = favoriteStore.getFavoriteIds();
        scroll = findViewById(R.id.scroll);
        String[] titles = getResources().getStringArray(R.array.song_titles);
        // Placeholder at index 0 so that favButtons.get(n) is the button of song n, since songs
        // count from 1.
        favButtons.add(null);
        for (int i = 1; i <= titles.length; i++) {
            // Copied into an effectively final local so each lambda and listener keeps its own
            // song number.
            int song = i;
            View row = PlayActivity.addSongRow(this, findViewById(R.id.list), titles[i - 1]);
            row.findViewById(R.id.song_title).setOnClickListener(v -> new PlayerTask(this, song).run());
            View button = row.findViewById(R.id.song_fav);
            // Every row starts with the filled icon, because only favorite rows stay visible.
            button.setBackgroundResource(R.drawable.ic_fav);
            button.setOnClickListener(new FavToggleListener(this, song));
            favButtons.add(button);
        }
        // Runs only after all rows exist, since it reaches each row through its button's parent.
        refreshFavorites();
        InterstitialAd.load(this, getString(R.string.ad_unit_id), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A null ad makes onBackPressed skip the loading dialog and leave at once.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // Attached before any show so the ad's full-screen events reach this activity.
                interstitialAd.setFullScreenContentCallback(new FavAdCallback(FavActivity.this));
            }
        });
    }

    /** Shows the rows of the songs in favoriteIds and hides the others. */
    public void refreshFavorites() {
        // Starts at 1 to skip the null placeholder; the button's parent is its row, so the whole
        // row is shown or hidden.
        for (int song = 1; song < favButtons.size(); song++) {
            ((View) favButtons.get(song).getParent())
                    .setVisibility(favoriteIds.contains(song) ? View.VISIBLE : View.GONE);
        }
    }

    public void StopAndClose(View view) {
        // The guard makes repeated calls harmless, and setting null after release keeps a released
        // player from being stopped again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Plays the favorite after the one that ended, or the first after the last. */
    public void onSongCompleted(MediaPlayer player) {
        // Position after the current one; if currentSong is no longer a favorite, indexOf gives -1
        // and next becomes 0, the first favorite.
        int next = favoriteIds.indexOf(currentSong) + 1;
        // Wraps past the end: with favoriteIds [2, 4] and currentSong 4, index 1 gives next 2, and
        // 2 % 2 = 0 picks song 2.
        new PlayerTask(this, favoriteIds.get(next % favoriteIds.size())).run();
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            LoadingDialog dialog = new LoadingDialog(this);
            new ShowDialogTask(this, dialog).run();
            // The loading dialog closes on the main thread after 1000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogTask(dialog), 1000);
        } else {
            continueAfterAd();
        }
    }

    public void continueAfterAd() {
        // Playback stops before leaving so the static player does not keep playing over the menu.
        StopAndClose(null);
        startActivity(new Intent(this, menuActivity.class));
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        // Finishing keeps this screen off the back stack once the menu is open.
        finish();
    }

    /** Stops the playing song, plays song and centres its row. */
    public static final class PlayerTask implements Runnable {
        public final FavActivity outer;
        public final int song;

        public PlayerTask(FavActivity outer, int song) {
            this.outer = outer;
            this.song = song;
        }

        @Override
        public void run() {
            // Stops and releases any current player first, so only one song plays.
            outer.StopAndClose(null);
            // Set before starting, so the end of this song is matched against the right position
            // in favoriteIds.
            outer.currentSong = song;
            mediaPlayer = PlayActivity.play(outer, song);
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
            View row = (View) outer.favButtons.get(song).getParent();
            // Posted so the scroll runs after the pending layout pass, when the row has its
            // position.
            outer.scroll.post(new FavScrollTask(row, outer.scroll));
        }
    }
}
