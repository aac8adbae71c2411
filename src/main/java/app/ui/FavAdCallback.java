/*
 * Forwards full-screen interstitial ad events for FavActivity: a click, a dismissal or a failure
 * to show each call continueAfterAd(), while impression and shown events are only logged.
 * Dismissal and failure also clear the activity's interstitialAd field before continuing.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.asadabutuhri.worldmusic.FavActivity;

public final class FavAdCallback extends FullScreenContentCallback {
    public final FavActivity activity;
    public FavAdCallback(FavActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAdClicked() {
        // Continuing on click means continueAfterAd() may run again when the same ad is later
        // dismissed.
        activity.continueAfterAd();
        Log.d("FavActivity", "Ad was clicked.");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad reference is cleared before continuing. The click path onAdClicked() leaves it set.
        activity.interstitialAd = null;
        activity.continueAfterAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent() {
        Log.e("FavActivity", "Ad failed to show fullscreen content.");
        // Clearing the field first means continueAfterAd() sees no stored ad, just as in the
        // dismissal path.
        activity.interstitialAd = null;
        activity.continueAfterAd();
    }
    @Override
    public void onAdImpression() {
        Log.d("FavActivity", "Ad recorded an impression.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("FavActivity", "Ad showed fullscreen content.");
    }
}
