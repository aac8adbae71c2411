/*
 * Click listener that closes the given dialog and then finishes the menu activity, so a single tap
 * both hides the dialog and ends that screen.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.asadabutuhri.worldmusic.menuActivity;

public final class DismissExitListener implements View.OnClickListener {
    public final menuActivity activity;
    public final Dialog dialog;

    public DismissExitListener(menuActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
