package app.ui;

import android.util.Log;

import com.asadabutuhri.worldmusic.FavActivity;

/**
 * Full-screen ad callbacks for FavActivity. A click, a dismissal and a show failure all end in
 * continueAfterAd.
 */
public final class FavAdCallback extends androidx.fragment.app.s_2 {
    public final FavActivity activity;
    public FavAdCallback(FavActivity activity) {
        this.activity = activity;
    }
    @Override
    public void f() {
        activity.continueAfterAd();
        Log.d("FavActivity", "Ad was clicked.");
    }

    @Override
    public void g() {
        // The ad reference is cleared before continuing. The click path f() leaves it set.
        activity.interstitialAd = null;
        activity.continueAfterAd();
    }

    @Override
    public void l() {
        Log.e("FavActivity", "Ad failed to show fullscreen content.");
        activity.interstitialAd = null;
        activity.continueAfterAd();
    }
    @Override
    public void m() {
        Log.d("FavActivity", "Ad recorded an impression.");
    }

    @Override
    public void o() {
        Log.d("FavActivity", "Ad showed fullscreen content.");
    }
}
