/*
 * Robolectric tests of the menu; each starts menuActivity and idles the looper so the first ad
 * load completes. They cover the loaded and failed ad states, the songs and favorites buttons with
 * and without an ad, the rate and more-apps buttons, and both answers of the exit dialog.
 * assertOpened checks the class of the next started activity.
 */
package com.asadabutuhri.worldmusic;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.FavoriteItem;
import app.ui.FavoriteStore;
import app.ui.MenuAdCallback;
import app.ui.MenuAdLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    private menuActivity menu;

    @Before
    public void startMenu() {
        menu = Robolectric.setupActivity(menuActivity.class);
        shadowOf(getMainLooper()).idle();
    }

    private void click(int id) {
        menu.findViewById(id).performClick();
    }

    private void assertOpened(Class<?> activity) {
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(activity.getName(), next.getComponent().getClassName());
    }

    @Test
    public void startShowsTheMenuWithItsLoadedAd() {
        for (int id : new int[] {R.id.btn_songs, R.id.btn_favorites, R.id.btn_rate, R.id.btn_more}) {
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ad1).getVisibility());
        // The load started in onCreate has completed by now.
        assertTrue(menu.interstitialAd != null);
    }

    @Test
    public void failedAdLoadHidesAd1AndClearsTheAd() {
        // A second load that fails here: the callback hides ad1 and clears the stored ad.
        InterstitialAd.load(menu, "", new MenuAdLoadCallback(menu));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.ad1).getVisibility());
        assertNull(menu.interstitialAd);
    }

    @Test
    public void songsWithoutAdOpenTheSongListAtOnce() {
        // Without an ad the songs button opens the list immediately.
        menu.interstitialAd = null;
        click(R.id.btn_songs);
        assertOpened(PlayActivity.class);
    }

    @Test
    public void songsWithAdOpenTheSongList100msAfterTheAdCloses() {
        click(R.id.btn_songs);
        // With an ad loaded, nothing opens at the click; the song list follows 100 ms after the ad
        // closes.
        assertNull(shadowOf(menu).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOpened(PlayActivity.class);
    }

    @Test
    public void adShowFailureContinuesLikeAClose() {
        // A failure to show takes the same path as a close; selectedMode is still 0 here, so the
        // song list opens.
        new MenuAdCallback(menu).onAdFailedToShowFullScreenContent();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOpened(PlayActivity.class);
    }

    @Test
    public void favoritesWhenEmptyToastAndOpenTheSongList() {
        menu.interstitialAd = null;
        // No favorites are stored, so a toast shows and the song list opens instead, while the
        // menu stays open.
        click(R.id.btn_favorites);
        assertEquals("قائمتك المفضلة فارغة .. توجيه لقائمة الأغاني", ShadowToast.getTextOfLatestToast());
        assertOpened(PlayActivity.class);
        assertFalse(menu.isFinishing());
    }

    @Test
    public void favoritesWithRowsOpenFavActivityAfterTheAdAndFinish() {
        FavoriteItem item = new FavoriteItem();
        item.itemId = 2;
        // One stored favorite makes the button open FavActivity after the ad, and the menu
        // finishes.
        new FavoriteStore(menu).addFavorite(item);
        click(R.id.btn_favorites);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertOpened(FavActivity.class);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rateOpensTheMarketPage() {
        click(R.id.btn_rate);
        Intent next = shadowOf(menu).getNextStartedActivity();
        // The market URL is built from the app's package name.
        assertEquals("market://details?id=com.asadabutuhri.worldmusic", next.getDataString());
    }

    @Test
    public void moreAppsOpensMoreApps() {
        click(R.id.btn_more);
        assertOpened(MoreAppsActivity.class);
    }

    @Test
    public void backAsksFirstAndOnlyYesFinishes() {
        menu.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No closes the dialog and leaves the menu running.
        dialog.findViewById(R.id.btn_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        // Each press builds a new dialog, so it is fetched again before pressing Yes.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(menu.isFinishing());
    }
}
