/*
 * Robolectric tests of the favorites screen and of FavoriteStore. Each test starts with songs 4
 * and 2 stored, opens FavActivity and idles the main looper so posted work and the ad load
 * complete. Helpers reach a song's row through the parent of its heart button and check that
 * leaving has stopped the shared player and started the menu.
 */
package com.asadabutuhri.worldmusic;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.ui.FavoriteItem;
import app.ui.FavoriteStore;
import app.ui.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class FavActivityTest {
    private FavoriteStore store;
    private FavActivity fav;

    @Before
    public void openFavoritesOf2And4() {
        // Every media source reports a 1000 ms duration with no preparation delay, so players
        // start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        store = new FavoriteStore(RuntimeEnvironment.getApplication());
        // Added out of order and before the activity opens, since onCreate reads the favorites
        // only once.
        add(4);
        add(2);
        fav = Robolectric.setupActivity(FavActivity.class);
        shadowOf(getMainLooper()).idle();
    }

    private void add(int song) {
        FavoriteItem item = new FavoriteItem();
        item.itemId = song;
        // addFavorite returns true on success; the test stops here if the insert fails.
        assertTrue(store.addFavorite(item));
    }

    private View row(int song) {
        return (View) fav.favButtons.get(song).getParent();
    }

    private void assertOpenedMenu() {
        assertTrue(fav.isFinishing());
        // mediaPlayer is static, so null here means StopAndClose ran.
        assertNull(FavActivity.mediaPlayer);
        assertEquals(menuActivity.class.getName(),
                shadowOf(fav).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storeFindsRemovesAndListsIdsInOrder() {
        add(3);
        // Ids come back in ascending song order, not insertion order.
        assertEquals(Arrays.asList(2, 3, 4), store.getFavoriteIds());
        assertTrue(store.isFavorite(3));
        assertTrue(store.removeFavorite(3));
        assertFalse(store.isFavorite(3));
        // A second removal finds nothing and returns false.
        assertFalse(store.removeFavorite(3));
    }

    @Test
    public void listsOnlyFavoritesAndPlaysTheNextOneAfterEach() {
        assertEquals(View.GONE, row(1).getVisibility());
        assertEquals(View.VISIBLE, row(2).getVisibility());
        assertEquals(View.GONE, row(3).getVisibility());
        // Song 4 is the last favorite, so its completion wraps to the first, 2, and the next
        // completion wraps back to 4.
        row(4).findViewById(R.id.song_title).performClick();
        assertTrue(FavActivity.mediaPlayer.isPlaying());
        shadowOf(FavActivity.mediaPlayer).invokeCompletionListener();
        assertEquals(2, fav.currentSong);
        assertTrue(FavActivity.mediaPlayer.isPlaying());
        shadowOf(FavActivity.mediaPlayer).invokeCompletionListener();
        assertEquals(4, fav.currentSong);
        // The stop button clears the shared player.
        fav.findViewById(R.id.btn_stop).performClick();
        assertNull(FavActivity.mediaPlayer);
    }

    @Test
    public void heartRemovesAndAddsAndRemovingTheLastOpensTheMenu() {
        row(2).findViewById(R.id.song_title).performClick();
        // The heart on a visible favorite removes it from the store, hides its row and shows the
        // removal toast.
        fav.favButtons.get(2).performClick();
        assertEquals(View.GONE, row(2).getVisibility());
        assertEquals("تم حذف هذه الأغنية من قائمتك المفضلة", ShadowToast.getTextOfLatestToast());
        assertFalse(store.isFavorite(2));
        // Tapping again adds the song back to both the store and the activity's favoriteIds and
        // restores the filled icon.
        fav.favButtons.get(2).performClick();
        assertEquals("تم إضافة هذه الأغنية إلى قائمتك المفضلة ", ShadowToast.getTextOfLatestToast());
        assertTrue(fav.favoriteIds.contains(2));
        assertEquals(R.drawable.ic_fav, shadowOf(fav.favButtons.get(2).getBackground()).getCreatedFromResId());
        fav.favButtons.get(2).performClick();
        assertFalse(fav.isFinishing());
        // Removing 2 left song 4, so the screen stayed; removing 4 empties the list and the screen
        // leaves for the menu.
        fav.favButtons.get(4).performClick();
        assertOpenedMenu();
    }

    @Test
    public void backWithAnAdShowsLoadingThenTheAdThenTheMenu() {
        fav.onBackPressed();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        // One second later the loading dialog has closed, the loaded ad is consumed and the menu
        // opens.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
        assertNull(fav.interstitialAd);
        assertOpenedMenu();
    }

    @Test
    public void backWithoutAnAdOpensTheMenuAtOnce() {
        // Clearing the ad skips the loading dialog.
        fav.interstitialAd = null;
        fav.onBackPressed();
        assertOpenedMenu();
    }
}
