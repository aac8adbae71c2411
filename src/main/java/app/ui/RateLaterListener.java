/*
 * Handles the rating dialog's later button: it closes the dialog, stamps the activity's
 * lastRatingTime with the current clock in milliseconds and persists that stamp through
 * saveRating.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.asadabutuhri.worldmusic.PlayActivity;

/** The rating dialog's "not now": ask again two days from now. */
public final class RateLaterListener implements View.OnClickListener {
    public final PlayActivity activity;
    public final Dialog dialog;

    public RateLaterListener(PlayActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.lastRatingTime = System.currentTimeMillis();
        activity.saveRating();
    }
}
