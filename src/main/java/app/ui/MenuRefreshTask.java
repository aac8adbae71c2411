/*
 * Runnable for menuActivity that shows the stored interstitial ad when one exists and otherwise
 * opens the song list directly.
 */
package app.ui;

import com.asadabutuhri.worldmusic.menuActivity;

public final class MenuRefreshTask implements Runnable {
    public final menuActivity activity;
    public MenuRefreshTask(menuActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        if (this.activity.interstitialAd != null) {
            this.activity.showInterstitialAd();
        } else {
            this.activity.openSongList();
        }
    }

}
