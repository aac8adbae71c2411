package app.ui;

import android.content.DialogInterface;

import com.asadabutuhri.worldmusic.FavActivity;

public final class ShowDialogTask implements Runnable {
    public final FavActivity activity;
    public final LoadingDialog dialog;
    public ShowDialogTask(FavActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void run() {
        dialog.show();
        // The listener is set after show(). On dismissal it calls show() on interstitialAd, so that
        // field must be non-null when the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                activity.interstitialAd.show(activity);
            }
        });
    }
}
