/*
 * Runnable that either shows menuActivity's loaded interstitial ad or, when no ad is stored, goes
 * straight to the song list.
 */
package app.ui;

import com.asadabutuhri.worldmusic.menuActivity;

public final class MenuReloadTask implements Runnable {
    public final menuActivity activity;
    public MenuReloadTask(menuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.interstitialAd != null) {
            activity.showInterstitialAd();
        } else {
            activity.openSongList();
        }
    }
}
