/*
 * Handles full-screen events of menuActivity's interstitial ad. When the ad is dismissed or fails
 * to show, it posts a mode-0 ModeActionTask after 100 ms, which opens the favorites or the song
 * list for the activity; click, impression and shown events are only logged.
 */
package app.ui;

import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.asadabutuhri.worldmusic.menuActivity;

public final class MenuAdCallback extends FullScreenContentCallback {
    public final menuActivity activity;

    public MenuAdCallback(menuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        Log.d("menuActivity", "Ad was clicked.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        Log.e("menuActivity", "Ad failed to show fullscreen content.");
        ModeActionTask action = new ModeActionTask(0, activity);
        // new Handler() binds to the current thread's looper, so this callback has to run on a
        // thread that has one.
        new Handler().postDelayed(action, 100);
    }

    @Override
    public void onAdImpression() {
        Log.d("menuActivity", "Ad recorded an impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("menuActivity", "Ad showed fullscreen content.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ModeActionTask action = new ModeActionTask(0, activity);
        new Handler().postDelayed(action, 100);
    }
}
