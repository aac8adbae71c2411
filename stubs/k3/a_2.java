package k3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.s_2;

/**
 * Stand-in for the ads service's interstitial ad (no ads are fetched or shown). load answers on
 * the main looper: an empty ad unit id fails, any other delivers a new ad. e "shows" the ad by
 * reporting it shown, its impression, then its closing.
 */
public final class a_2 {
    public s_2 callback;

    public static void load(Context context, String adUnitId, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.j(new a3.i_2(1, "Invalid ad unit id"));
            } else {
                loadCallback.n(new a_2());
            }
        });
    }

    public void c(s_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        callback.o();
        callback.m();
        callback.g();
    }
}
