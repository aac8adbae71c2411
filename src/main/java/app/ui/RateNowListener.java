/*
 * Handles the rating dialog's rate button: it closes the dialog, clears the static
 * PlayActivity.ratingEnabled flag and persists it with saveRating, then opens a market view of
 * this app's own package.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.asadabutuhri.worldmusic.PlayActivity;

/** The rating dialog's "rate now": never ask again, then open the app's market page. */
public final class RateNowListener implements View.OnClickListener {
    public final PlayActivity activity;
    public final Dialog dialog;

    public RateNowListener(PlayActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The flag is static, so it takes effect in this process at once; saveRating writes it so
        // a later onCreate reloads it as false.
        PlayActivity.ratingEnabled = false;
        activity.saveRating();
        String url = "market://details?id=" + activity.getPackageName();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
