/*
 * Decides, when run for PlayActivity, whether to show the rating dialog. If rating is enabled, it
 * builds a non-cancelable dialog with rate-now and not-now buttons and shows it only when both the
 * play count and the time since lastRatingTime allow it.
 */
package app.ui;

import android.app.Dialog;
import android.widget.LinearLayout;

import com.asadabutuhri.worldmusic.PlayActivity;
import com.asadabutuhri.worldmusic.R;

public final class RatingDialogTask implements Runnable {
    public final PlayActivity activity;

    public RatingDialogTask(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (PlayActivity.ratingEnabled) {
            LinearLayout btn_ratenow, btn_notnowrate;
            Dialog rating_dialog = new Dialog(activity);
            rating_dialog.setContentView(R.layout.rating_dialog);
            rating_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Neither an outside touch nor the back key closes the dialog, so only code such as
            // the button listeners can close it.
            rating_dialog.setCanceledOnTouchOutside(false);
            rating_dialog.setCancelable(false);
            // Shown on every third play outside 300..450: a playCount of 9 qualifies, 10 does not,
            // and 330 is skipped even though it is divisible by 3.
            if (activity.playCount % 3 == 0 && (activity.playCount < 300 || activity.playCount > 450)) {
                // Two days after the stored time
                if (System.currentTimeMillis() >= (activity.lastRatingTime + 172800000)) {
                    btn_ratenow = rating_dialog.findViewById(R.id.btn_ratenow);
                    btn_notnowrate = rating_dialog.findViewById(R.id.btn_notnowrate);
                    // Both listeners receive the dialog so they can close it.
                    btn_ratenow.setOnClickListener(new RateNowListener(activity, rating_dialog));
                    btn_notnowrate.setOnClickListener(new RateLaterListener(activity, rating_dialog));
                    rating_dialog.show();
                } else {
                    // The dialog was never shown here, so dismiss() has no visible effect.
                    rating_dialog.dismiss();
                }
            } else {
                rating_dialog.dismiss();
            }
        }
    }
}
