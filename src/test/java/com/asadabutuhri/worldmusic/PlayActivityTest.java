/*
 * Robolectric tests of the song list: play counting and the rating prompt, the prompt's two
 * answers, and the favorite heart. Each test opens PlayActivity and reads the same rating
 * preferences file; tap clicks titles in turn and idles the looper after each, so the posted
 * scroll and rating tasks run.
 */
package com.asadabutuhri.worldmusic;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.ui.FavoriteStore;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
    private PlayActivity play;
    private SharedPreferences prefs;

    @Before
    public void openSongList() {
        // Every song lasts 1000 ms and is ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        play = Robolectric.setupActivity(PlayActivity.class);
        prefs = play.getSharedPreferences("rating", 0);
    }

    private View row(int song) {
        // Rows are added in song order, so song n is child n - 1.
        return ((ViewGroup) play.findViewById(R.id.list)).getChildAt(song - 1);
    }

    private void tap(int... songs) {
        for (int song : songs) {
            row(song).findViewById(R.id.song_title).performClick();
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void playsCountsAndAsksOnTheThirdPlayThenNotWithinTwoDaysOfLater() {
        // Two plays do not yet prompt.
        tap(1, 2);
        assertTrue(play.player.isPlaying());
        assertEquals(2, prefs.getInt("playCount", 0));
        assertNull(ShadowDialog.getLatestDialog());
        // The third play brings up the rating dialog.
        tap(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_notnowrate).performClick();
        assertFalse(dialog.isShowing());
        // Not now records the current time, checked to within a minute.
        assertTrue(System.currentTimeMillis() - prefs.getLong("lastRatingTime", 0) < 60_000);
        tap(4, 1, 2);
        // Three more plays inside two days show no new dialog, so the latest is still the same
        // one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateNowOpensTheMarketAndStopsAsking() {
        tap(1, 2, 3);
        // Rate now opens the market page and saves ratingEnabled as false.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ratenow).performClick();
        assertEquals("market://details?id=com.asadabutuhri.worldmusic",
                shadowOf(play).getNextStartedActivity().getDataString());
        assertFalse(prefs.getBoolean("ratingEnabled", true));
        // Forgets earlier dialogs so any new one would be seen.
        ShadowDialog.reset();
        tap(4, 1, 2);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void heartAddsAndRemovesTheSongInFavoriteDB() {
        View heart = row(2).findViewById(R.id.song_fav);
        // Each tap flips the stored favorite and redraws the heart from the store.
        heart.performClick();
        assertTrue(new FavoriteStore(play).isFavorite(2));
        assertEquals(R.drawable.ic_fav, shadowOf(heart.getBackground()).getCreatedFromResId());
        heart.performClick();
        assertFalse(new FavoriteStore(play).isFavorite(2));
        assertEquals(R.drawable.ic_unfav, shadowOf(heart.getBackground()).getCreatedFromResId());
    }
}
