package app.ui;

import android.app.Dialog;
import android.content.Context;

import com.asadabutuhri.worldmusic.R;

/** A small dialog with a progress bar, shown while the favorites screen's ad comes up. */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.loading_dialog);
    }
}
