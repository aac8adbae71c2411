package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.asadabutuhri.worldmusic.R;
import com.asadabutuhri.worldmusic.menuActivity;

/**
 * Load callback for the menu interstitial. The ad1 view is shown or hidden to match whether an ad
 * is available.
 */
public final class MenuAdLoadCallback extends k3.b_2 {

    public final menuActivity activity;

    public MenuAdLoadCallback(menuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void j(a3.i_2 loadAdError) {
        Log.d("menuActivity", loadAdError.toString());
        ((ImageView) this.activity.findViewById(R.id.ad1)).setVisibility(View.INVISIBLE);
        // On failure the ad is cleared, so MenuRefreshTask and MenuReloadTask open the song list
        // directly.
        this.activity.interstitialAd = null;
    }

    @Override
    public void n(Object loadedAd) {
        k3.a_2 interstitialAd = (k3.a_2) loadedAd;
        this.activity.interstitialAd = interstitialAd;
        ((ImageView) this.activity.findViewById(R.id.ad1)).setVisibility(View.VISIBLE);
        if (activity.interstitialAd != null) {
            // The full-screen callback is attached as soon as the loaded ad is stored.
            activity.interstitialAd.c(new MenuAdCallback(activity));
        }
        Log.i("menuActivity", "onAdLoaded");
    }
}
