/*
 * Receives the result of loading menuActivity's interstitial ad. On success it stores the ad in
 * the activity, shows the ad1 view and attaches a MenuAdCallback for full-screen events; on
 * failure it logs the error, hides ad1 and clears the stored ad.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.asadabutuhri.worldmusic.R;
import com.asadabutuhri.worldmusic.menuActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class MenuAdLoadCallback extends InterstitialAdLoadCallback {

    public final menuActivity activity;

    public MenuAdLoadCallback(menuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("menuActivity", loadAdError.toString());
        // INVISIBLE hides the ad1 view but keeps its layout space.
        this.activity.findViewById(R.id.ad1).setVisibility(View.INVISIBLE);
        this.activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored before the callback is attached, so the callback is set on the same
        // instance the activity holds.
        this.activity.interstitialAd = interstitialAd;
        this.activity.findViewById(R.id.ad1).setVisibility(View.VISIBLE);
        if (activity.interstitialAd != null) {
            activity.interstitialAd.setFullScreenContentCallback(new MenuAdCallback(activity));
        }
        Log.i("menuActivity", "onAdLoaded");
    }
}
